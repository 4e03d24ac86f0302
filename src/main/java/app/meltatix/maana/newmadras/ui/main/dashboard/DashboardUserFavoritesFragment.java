/*
 * Shows the user's favorite books, fetched through BookViewModel, in a three-column grid, and
 * reloads them on a swipe. Each SUCCESS result is converted item by item into BookEntity objects
 * and handed to MainAdapter, with a separate panel for an empty list. When the network is
 * unavailable, a no-connection panel with a retry control replaces the list. onViewCreated must
 * build the adapter before the first load, because the success handler writes into it. Taps on a
 * book navigate to its detail screen through the parent fragment's navigation controller, and
 * option taps open a book sheet.
 */
package app.meltatix.maana.newmadras.ui.main.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.meltatix.maana.R;
import app.meltatix.maana.databinding.FragmentDashboardUserFavoritesBinding;
import app.meltatix.maana.newmadras.api.response.FavoriteBooksResponse;
import app.meltatix.maana.newmadras.base.BaseListType;
import app.meltatix.maana.newmadras.db.entity.BookEntity;
import app.meltatix.maana.newmadras.listener.ItemOnClickListener;
import app.meltatix.maana.newmadras.ui.adapter.MainAdapter;
import app.meltatix.maana.newmadras.ui.bottomsheet.BookOptionBottomSheet;
import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.newmadras.vm.main.BookViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

@AndroidEntryPoint
public class DashboardUserFavoritesFragment extends Hilt_DashboardUserFavoritesFragment implements ItemOnClickListener {

    FragmentDashboardUserFavoritesBinding binding;
    BookViewModel bookViewModel;
    MainAdapter booksAdapter;
    BookOptionBottomSheet bookOptionBottomSheet;
    @Inject
    AppUtil appUtil;

    public DashboardUserFavoritesFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard_user_favorites, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bookViewModel = new ViewModelProvider(this).get(BookViewModel.class);
        // A placeholder sheet; onOptionClick replaces it with one built from the tapped book
        // before showing it.
        bookOptionBottomSheet = new BookOptionBottomSheet();

        observeRefreshLayout();
        // Must precede getUserFavoriteBooks, whose SUCCESS branch calls
        // booksAdapter.setBookModels.
        initFavoriteList();
        getUserFavoriteBooks();
    }

    private void observeRefreshLayout() {

        binding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getUserFavoriteBooks();
            }
        });
    }

    private void initFavoriteList() {
        // The grid type makes the adapter report BOOK_GRID, which onParentClick and onOptionClick
        // act on.
        booksAdapter = new MainAdapter(BaseListType.BOOK_GRID, this);
        binding.favoritesBooksList.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        binding.favoritesBooksList.setAdapter(booksAdapter);
    }

    /**
     * Checks connectivity first. Online, it observes getFavoriteBooks with the view's lifecycle,
     * so every call, including each swipe or retry, adds another observer. Offline, it stops the
     * refresh indicator and swaps the list for the no-connection panel.
     */
    private void getUserFavoriteBooks() {
        Timber.d("getFavoriteBooksSam");
        if (appUtil.isNetworkAvailable()) {
            bookViewModel.getFavoriteBooks().observe(getViewLifecycleOwner(), resource -> {
                Timber.d("getFavoriteBooks %s", resource.getData());
                switch (resource.getStatus()) {
                    case ERROR:
                        binding.refresh.setRefreshing(false);
                        // On error the spinners stop and the current list stays as it is, with no
                        // message shown.
                        binding.loaderParent.setVisibility(View.GONE);
                        break;
                    case SUCCESS:
                        binding.refresh.setRefreshing(false);
                        binding.loaderParent.setVisibility(View.GONE);
                        List<BookEntity> bookEntities = new ArrayList<>();
                        for (FavoriteBooksResponse.Data data : resource.getData().getData()) {
                            BookEntity bookEntity = new BookEntity();
                            // Integer.valueOf throws NumberFormatException for an id or price that
                            // is not a whole number.
                            bookEntity.setBookId(Integer.valueOf(data.getId()));
                            bookEntity.setCover(data.getThumb());
                            bookEntity.setName(data.getTitle());
                            // The string "0" means false for the description and sound flags; any
                            // other value means true.
                            bookEntity.setHasDescription(!data.getHasDescription().equals("0"));
                            bookEntity.setHasVoice(!data.getHasSound().equals("0"));
                            // The price decides free: "0" gives free true and price 0, while
                            // "15000" gives free false and price 15000.
                            bookEntity.setFree(data.getPrice().equals("0"));
                            bookEntity.setPrice(Integer.valueOf(data.getPrice()));
                            bookEntities.add(bookEntity);
                        }
                        booksAdapter.setBookModels(bookEntities);
                        // Made visible again because the offline branch hides the list.
                        binding.favoritesBooksList.setVisibility(View.VISIBLE);
                        // With no favorites the list stays visible but empty and the no-favorites
                        // panel shows over it.
                        if (bookEntities.size() == 0) {
                            binding.noFavoriteParent.setVisibility(View.VISIBLE);
                        } else {
                            binding.noFavoriteParent.setVisibility(View.GONE);
                        }
                        break;
                    // LOADING only shows the loader; the refresh indicator is left to ERROR or
                    // SUCCESS.
                    case LOADING:
                        binding.loaderParent.setVisibility(View.VISIBLE);
                        break;
                }
            });
        }else {

            binding.refresh.setRefreshing(false);
            binding.noConnectionLinearParent.setVisibility(View.VISIBLE);
            binding.loaderParent.setVisibility(View.GONE);
            binding.favoritesBooksList.setVisibility(View.GONE);
            // A new listener replaces the old one on each offline pass. A tap does nothing while
            // still offline; once online it reloads and hides the panel, and the list reappears on
            // SUCCESS.
            binding.retryParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (appUtil.isNetworkAvailable()) {
                        getUserFavoriteBooks();
                        binding.noConnectionLinearParent.setVisibility(View.GONE);
                    }
                }
            });
        }

    }

    /**
     * Navigation uses the parent fragment's controller, so requireParentFragment throws
     * IllegalStateException if this fragment has no parent. CLASS opens the class detail screen
     * without arguments.
     */
    @Override
    public void onParentClick(BaseListType listType, Integer position, Integer id, String title, String cover) {
        Timber.d("onParentClick");
        if (listType == BaseListType.CLASS) {
            NavHostFragment.findNavController(requireParentFragment()).navigate(R.id.classDetailFragment);
        } else if (listType == BaseListType.BOOK_GRID) {
            Bundle bundle = new Bundle();
            // putInt unboxes id, so a null id throws NullPointerException.
            bundle.putInt("BOOK_ID_ARG", id);
            NavHostFragment.findNavController(requireParentFragment()).navigate(R.id.bookDetailFragment, bundle);
        }
    }

    /**
     * Only BOOK_GRID items open a sheet; it receives the tapped book's id, title and cover.
     */
    @Override
    public void onOptionClick(BaseListType listType, Integer position, Integer id, String title, String cover) {
        if (listType == BaseListType.BOOK_GRID) {
            bookOptionBottomSheet = new BookOptionBottomSheet(id, title, cover);
            bookOptionBottomSheet.show(getChildFragmentManager(), null);
        }
    }
}
