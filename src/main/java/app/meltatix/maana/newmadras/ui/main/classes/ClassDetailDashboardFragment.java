/*
 * Fills the dashboard tab of a class screen from the class details that ClassDetailFragment
 * publishes in its static classDetails LiveData. On each value it binds the class model, shows the
 * start date as a Persian-calendar date, and splits the class's books in two: the main book (data
 * type "book") and a list of related books shown in a horizontal right-to-left list. For the main
 * book it observes highlight, word and exam-report counts from three view models and writes them
 * into the stat views. The bookId recorded while scanning the books is what the Handlers click
 * methods pass on to the highlight, word, exam and book-detail screens. It also lets the class
 * introduction text expand and collapse.
 */
package app.meltatix.maana.newmadras.ui.main.classes;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.meltatix.maana.R;
import app.meltatix.maana.databinding.FragmentClassDetailDashboardBinding;
import app.meltatix.maana.hozebook.activitys.HighlightsActivity;
import app.meltatix.maana.hozebook.activitys.TestChooseTypeActivity;
import app.meltatix.maana.hozebook.activitys.WordsActivity;
import app.meltatix.maana.newmadras.api.response.ClassDetailResponse;
import app.meltatix.maana.newmadras.base.BaseListType;
import app.meltatix.maana.newmadras.base.State;
import app.meltatix.maana.newmadras.db.entity.BookEntity;
import app.meltatix.maana.newmadras.listener.ItemOnClickListener;
import app.meltatix.maana.newmadras.ui.adapter.MainAdapter;
import app.meltatix.maana.newmadras.vm.exam.ExamViewModel;
import app.meltatix.maana.newmadras.vm.highlight.HighlightViewModel;
import app.meltatix.maana.newmadras.vm.word.WordViewModel;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;
import saman.zamani.persiandate.PersianDate;
import saman.zamani.persiandate.PersianDateFormat;

@AndroidEntryPoint
public class ClassDetailDashboardFragment extends Hilt_ClassDetailDashboardFragment implements ItemOnClickListener {
    FragmentClassDetailDashboardBinding binding;
    WordViewModel wordViewModel;
    ExamViewModel examViewModel;
    HighlightViewModel highlightViewModel;
    /**
     * Stays -1 until a "book" entry is scanned; the handlers read it at click time, so a click
     * before the details arrive sends -1, and if several entries have type "book" the last one
     * wins.
     */
    int bookId = -1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_class_detail_dashboard, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Gives the layout its click targets; every handler reads bookId when clicked, not when
        // bound.
        binding.setHandlres(new Handlers());

        // All three view models are scoped to this fragment, so they are not shared with the
        // parent fragment.
        highlightViewModel = new ViewModelProvider(this).get(HighlightViewModel.class);
        wordViewModel = new ViewModelProvider(this).get(WordViewModel.class);
        examViewModel = new ViewModelProvider(this).get(ExamViewModel.class);


        // ClassDetailFragment creates this static LiveData in its onCreateView, and it must be
        // non-null here. Its first value is Resource.loading(null), so getData() is null on that
        // emission; the try block then throws on getCourseClass() and the catch swallows it. Real
        // binding happens on the value ClassDetailFragment sets after a successful load.
        ClassDetailFragment.classDetails.observe(getViewLifecycleOwner(), resourceMainClassDetail -> {
            binding.setClassModel(resourceMainClassDetail.getData());

            try {
                // The start date is a string of epoch seconds, multiplied by 1000 to get the
                // milliseconds PersianDate takes; for example "1600000000" becomes 1600000000000
                // ms.
                PersianDate persianDate = new PersianDate(Long.parseLong(resourceMainClassDetail.getData().getCourseClass().getStartDate()) * 1000);
                PersianDateFormat pdformater = new PersianDateFormat("j F Y");
                binding.setStartDate(pdformater.format(persianDate));

                List<BookEntity> books = new ArrayList<>();

                // Each entry is either the main book, which also starts the stat lookups, or a
                // related book turned into a BookEntity. Ids and prices are parsed as ints, so one
                // non-numeric value throws, the catch below ends the loop, and setupRelatedBookRV
                // is not called for that emission.
                for (int i = 0; i < resourceMainClassDetail.getData().getBooks().size(); i++) {
                    ClassDetailResponse.Book book = resourceMainClassDetail.getData().getBooks().get(i);
                    if (book.getDataType().equals("book")) {
                        binding.setMainBookModel(book);
                        // Uses the parsed id directly, because bookId is only assigned on the next
                        // line.
                        getUserAssetsFromDb(Integer.parseInt(book.getId()));
                        bookId = Integer.parseInt(book.getId());
                    } else {
                        BookEntity bookEntity = new BookEntity();
                        bookEntity.setBookId(Integer.parseInt(book.getId()));
                        bookEntity.setCover(book.getCover());
                        bookEntity.setName(book.getTitle());
                        bookEntity.setPrice(Integer.parseInt(book.getPrice()));

                        // A hasDescription of 0 maps to false; any other value, including
                        // negatives, maps to true.
                        if (book.getHasDescription() == 0) bookEntity.setHasDescription(false);
                        else bookEntity.setHasDescription(true);

                        books.add(bookEntity);
                    }
                }
                // Builds a new adapter on every emission, so the related list is replaced rather
                // than merged.
                setupRelatedBookRV(books);

            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // The more button is shown only while the text reports it can expand. Each click flips
        // between COLLAPSED and EXPANDED and swaps the label between the close and more_explain
        // strings, so the label always names the next action.
        binding.introduceClassText.canExpand().observe(getViewLifecycleOwner(), canExpand -> {
            if (canExpand) {
                binding.moreButton.setVisibility(View.VISIBLE);
                binding.moreButton.setOnClickListener(v -> {
                    if (binding.introduceClassText.getState() == State.COLLAPSED) {
                        binding.introduceClassText.setState(State.EXPANDED);
                        binding.moreButton.setText(getResources().getString(R.string.close));
                    } else {
                        binding.introduceClassText.setState(State.COLLAPSED);
                        binding.moreButton.setText(getResources().getString(R.string.more_explain));
                    }
                });
            } else binding.moreButton.setVisibility(View.GONE);
        });

    }

    /**
     * An empty list hides the whole related-books section instead of showing an empty row.
     * Otherwise the list gets a RELATED_BOOK adapter with this fragment as its click listener, no
     * nested scrolling so it does not take part in the enclosing scroll, and a horizontal layout
     * in right-to-left direction so the first book sits at the right edge.
     */
    private void setupRelatedBookRV(List<BookEntity> bookModels) {
        if (bookModels.size() == 0) binding.relatedBookParent.setVisibility(View.GONE);
        else {
            binding.relatedBookParent.setVisibility(View.VISIBLE);

            MainAdapter mainAdapter = new MainAdapter(BaseListType.RELATED_BOOK, this);
            mainAdapter.setBookModels(bookModels);

            binding.relatedBookRV.setAdapter(mainAdapter);

            binding.relatedBookRV.setNestedScrollingEnabled(false);
            binding.relatedBookRV.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
            binding.relatedBookRV.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }

    /**
     * Starts three separate queries for the given book id, each observed on the view lifecycle.
     * Only SUCCESS writes a count into its text view; LOADING and ERROR leave the previous text as
     * it is.
     */
    private void getUserAssetsFromDb(Integer id) {
        highlightViewModel.getCountOfBookHighlight(id).observe(getViewLifecycleOwner(), resource -> {

            switch (resource.getStatus()) {
                case SUCCESS:
                    binding.highlightStatNumber.setText(String.valueOf(resource.getData()));
                    break;
                case LOADING:
                    break;
                case ERROR:
                    break;
            }

        });

        wordViewModel.getBookWordsCount(id).observe(getViewLifecycleOwner(), resource -> {
            switch (resource.getStatus()) {
                case SUCCESS:
                    binding.wordStatNumber.setText(String.valueOf(resource.getData()));
                    break;
                case LOADING:
                    break;
                case ERROR:
                    break;
            }
        });

        examViewModel.getCountOfBookExamReport(id).observe(getViewLifecycleOwner(), resource -> {
            switch (resource.getStatus()) {
                case SUCCESS:
                    binding.examStatNumber.setText(String.valueOf(resource.getData()));
                    break;
                case LOADING:
                    break;
                case ERROR:
                    break;
            }
        });
    }

    /**
     * Only related-book clicks navigate. The adapter's book id goes as BOOK_ID_ARG to
     * bookDetailFragment, and the NavController is looked up from the parent fragment.
     */
    @Override
    public void onParentClick(BaseListType baseListType, Integer outerPosition, Integer bookId, String bookTitle, String bookImage) {
        if (baseListType.equals(BaseListType.RELATED_BOOK)) {
            Bundle bundle = new Bundle();
            bundle.putInt("BOOK_ID_ARG", bookId);
            NavHostFragment.findNavController(requireParentFragment()).navigate(R.id.bookDetailFragment, bundle);
        }
    }

    /**
     * Option clicks from the adapter are ignored on this screen.
     */
    @Override
    public void onOptionClick(BaseListType baseListType, Integer position, Integer id, String title, String image) {

    }

    /**
     * Click targets for the layout. The highlight and exam screens receive the book under "id",
     * the words screen under "bookId" with fromBook set to true, and mainBookOnClick opens book
     * detail the same way a related-book click does.
     */
    public class Handlers {
        public void highlightOnClick(View view) {
            Intent intent = new Intent(requireActivity(), HighlightsActivity.class);
            intent.putExtra("id", bookId);
            requireActivity().startActivity(intent);
        }

        public void wordOnClick(View view) {
            Intent intent = new Intent(requireActivity(), WordsActivity.class);
            intent.putExtra("bookId", bookId);
            intent.putExtra("fromBook", true);
            requireActivity().startActivity(intent);
        }

        public void examOnClick(View view) {
            Intent intent = new Intent(requireActivity(), TestChooseTypeActivity.class);
            intent.putExtra("id", bookId);
            requireActivity().startActivity(intent);
        }

        public void mainBookOnClick(View view) {
            Bundle bundle = new Bundle();
            bundle.putInt("BOOK_ID_ARG", bookId);
            NavHostFragment.findNavController(requireParentFragment()).navigate(R.id.bookDetailFragment, bundle);
        }
    }
}
