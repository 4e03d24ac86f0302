/*
 * Shows a book as horizontally swiped pages. The book id comes from the "bookId" intent extra,
 * which defaults to 0, and is passed both to BookViewModel and to the PageAdapter. The
 * RecyclerView and adapter are set up before the ViewModel is observed, so pageAdapter exists when
 * data arrives. Only a SUCCESS resource replaces the pages, and every status is logged. Image taps
 * from pages arrive in onImageClick, which only logs the file.
 */
package app.meltatix.maana.newmadras.ui.main.reading;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.databinding.ActivityReadingBinding;
import app.meltatix.maana.newmadras.listener.BookInnerImageClickListener;
import app.meltatix.maana.newmadras.model.reading.BookModel;
import app.meltatix.maana.newmadras.vm.main.BookViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;

import timber.log.Timber;

@AndroidEntryPoint
public class ReadingActivity extends Hilt_ReadingActivity implements BookInnerImageClickListener {

    ActivityReadingBinding binding;
    BookViewModel bookViewModel;
    PageAdapter pageAdapter;
    BookModel bookModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reading);
        initPageRecyclerView();
        bookViewModel = new ViewModelProvider(this).get(BookViewModel.class);
        bookViewModel.getBookData(getIntent().getIntExtra("bookId", 0)).observe(this, resource -> {
            Timber.d("bookModelResource %s", resource.getStatus());
            switch (resource.getStatus()) {
                case SUCCESS: {
                    bookModel = resource.getData();
                    pageAdapter.setList(bookModel.getPages());
                    break;
                }
            }
        });
    }

    private void initPageRecyclerView() {

        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        // reverseLayout is true, so page 0 is placed at the right edge and later pages follow
        // toward the left.
        LinearLayoutManager pagesLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, true);
        pageAdapter = new PageAdapter(this, getIntent().getIntExtra("bookId", 0), this);
        binding.booKPagesRv.setLayoutManager(pagesLayoutManager);
        binding.booKPagesRv.setAdapter(pageAdapter);
        // The snap helper makes every fling settle on exactly one full page.
        pagerSnapHelper.attachToRecyclerView(binding.booKPagesRv);

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped with ViewPump so that view inflation in this activity goes
        // through its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onImageClick(File img) {
        Timber.d("onImageClick %s", img.toString());
    }
}
