/*
 * Shows the user's category memberships as a list of cards, one card per membership. Each card
 * shows the title and the days left before the membership's end date, plus a horizontal strip of
 * that category's books loaded through SubscriptionViewModel. Tapping a book either opens the
 * reader or starts a download, and download progress is written back onto the BookEntity before
 * the strip is refreshed. Option taps on a book are passed to the host's OnBookOptionClick, and
 * the other taps navigate with the card view's NavController. Every LiveData here is observed with
 * the lifecycleOwner passed to the adapter, not with anything tied to a row.
 */
package app.meltatix.maana.subscription

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.meltatix.maana.R
import app.meltatix.maana.databinding.ItemUserSubscriptionBinding
import app.meltatix.maana.models.responses.CatMemebership
import app.meltatix.maana.newmadras.base.BaseListType
import app.meltatix.maana.newmadras.db.entity.BookEntity
import app.meltatix.maana.newmadras.listener.ItemOnClickListener
import app.meltatix.maana.newmadras.listener.MyBookClickListener
import app.meltatix.maana.newmadras.model.ApiResponse
import app.meltatix.maana.newmadras.model.Resource
import app.meltatix.maana.newmadras.model.Status
import app.meltatix.maana.newmadras.model.download.DownloadInfo
import app.meltatix.maana.newmadras.ui.adapter.BookSubscriptionEntityAdapter
import app.meltatix.maana.newmadras.vm.main.BookViewModel
import app.meltatix.maana.newmadras.vm.subscription.SubscriptionViewModel
import app.meltatix.maana.rederbook.activitys.ReadBookActivity
import app.meltatix.maana.util.Extensions
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import timber.log.Timber

/**
 * activity is used to start SubscriptionActivity and ReadBookActivity. lifecycleOwner sets how
 * long every observer added by the holders stays active.
 */
class UserSubscriptionAdapter(
    private val subscriptionViewModel: SubscriptionViewModel,
    private val bookViewModel: BookViewModel,
    private val activity: Activity,
    private val lifecycleOwner: LifecycleOwner,
    private val onBookOptionClk: OnBookOptionClick,
) :
    ListAdapter<CatMemebership, UserSubscriptionAdapter.UserSubscriptionViewHolder>(DiffCallback()) {


    /**
     * Declared inner so that it can reach the adapter's view models, activity and lifecycleOwner.
     * It passes itself twice to its nested book adapter, so it gets that adapter's item clicks and
     * option clicks.
     */
    inner class UserSubscriptionViewHolder(private val binding: ItemUserSubscriptionBinding) :
        RecyclerView.ViewHolder(binding.root), ItemOnClickListener, MyBookClickListener  {

        /**
         * Built once for each holder and kept across binds. A recycled card reuses the same nested
         * adapter and only gets new data.
         */
        var myBooksAdapter: BookSubscriptionEntityAdapter? = BookSubscriptionEntityAdapter(this, this)
        /**
         * Kept together with booksObserver so that the next bind can detach the observer that this
         * holder added before.
         */
        private var booksLiveData: LiveData<Resource<ApiResponse<List<BookEntity>?>?>>? = null
        private var booksObserver: Observer<Resource<ApiResponse<List<BookEntity>?>?>>? = null
        /**
         * Read when the holder is created, before any bind recolours the text. A card recycled
         * from an orange or red state can then go back to the layout's own colour.
         */
        private val daysLeftColor = binding.daysLeft.textColors
        fun bindData(data: CatMemebership) {
            binding.title.text = data.title

            initMyBooks(data.cat_id)

            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            // enddate must be in yyyy-MM-dd form. LocalDate.parse throws DateTimeParseException on
            // any other text, which would break the bind.
            val date = LocalDate.parse(data.enddate, formatter)

            val todayDate = LocalDate.now()
            todayDate.format(formatter)

            // The count is negative once the end date has passed. An end date 5 days after today
            // gives 5, which is the orange case. An end date equal to today gives 0, which falls
            // to the finished case.
            val days = ChronoUnit.DAYS.between(todayDate, date)
            // Above 10 days the text keeps the colour captured in daysLeftColor.
            if (days > 10) {
                binding.daysLeft.text = "$days روز باقی مانده"
                binding.daysLeft.setTextColor(daysLeftColor)
            } else if (days in 1..10) {
                binding.daysLeft.text = "$days روز باقی مانده"
                binding.daysLeft.setTextColor(binding.root.context.resources.getColor(R.color.orange300))
            } else {
                binding.daysLeft.text = binding.root.context.getString(R.string.finished_str)
                binding.btnSubscription.text =
                    binding.root.context.getString(R.string.subscription_renewal)
                binding.daysLeft.setTextColor(binding.root.context.resources.getColor(R.color.red))
            }

            // Opens the category's book screen, passing the category id and title under the
            // SATH_ID and SATH_TITLE keys.
            binding.moreBtn.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("SATH_ID", data.cat_id)
                bundle.putString("SATH_TITLE", data.title)
                binding.root.findNavController().navigate(R.id.sathBooksFragment, bundle)
            }
            binding.btnSubscription.setOnClickListener {
                activity.startActivity(Intent(activity, SubscriptionActivity::class.java))
            }

            Timber.d("LocalDateLocalDateLocalDate :: $date ===== $days")
        }

        private fun initMyBooks(id: String) {
            binding.myBooksList.layoutDirection = View.LAYOUT_DIRECTION_RTL
            // Each bind requests the books for this category again and observes the result,
            // dropping the observer left by the previous bind of this holder.
            booksObserver?.let { booksLiveData?.removeObserver(it) }
            // Each bind asks the view model again, so a recycled holder starts a new request for
            // its new category.
            booksLiveData = subscriptionViewModel.getBooksByLevel(id)
            // The loading view is visible only while the status is LOADING. SUCCESS and ERROR both
            // hide it.
            booksObserver = Observer { resource: Resource<ApiResponse<List<BookEntity>?>?> ->
                    when (resource.status) {
                        Status.LOADING -> {
                            Extensions.visible(binding.loading)
                            Timber.d("getBooksByLevel :: LOADING $id ----> ${resource.data}")
                        }
                        Status.SUCCESS -> {
                            Extensions.gone(binding.loading)
                            Timber.d("getBooksByLevel :: SUCCESS $id ----> ${resource.data?.data}")
                            // The adapter is first given null and then the new list, each time a
                            // result arrives.
                            myBooksAdapter?.submitData(null)
                            myBooksAdapter?.submitData(resource.data?.data)
                            // A new horizontal layout manager is set, and the adapter is attached
                            // again, on every successful result.
                            binding.myBooksList.layoutManager =
                                LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
                            binding.myBooksList.adapter = myBooksAdapter
                        }
                        Status.ERROR -> {
                            Extensions.gone(binding.loading)
                            // On error the strip is given null instead of keeping the previous
                            // category's books.
                            myBooksAdapter?.submitData(null)
                            Timber.d("getBooksByLevel :: ER $id ----> ${resource.data?.data}")
                        }
                    }
                }
            // The observer is tied to the adapter's lifecycleOwner. It stays active until that
            // owner is destroyed or until the next bind of this holder removes it.
            booksLiveData?.observe(lifecycleOwner, booksObserver!!)
        }

        override fun onParentClick(
            type: BaseListType,
            position: Int?,
            id: Int?,
            title: String?,
            image: String?
        ) {
            // Each grid type leads to its own destination with an int id argument. A null id
            // throws at the !!, and any other type is ignored.
            if (type == BaseListType.BOOK_GRID) {
                val bundle = Bundle()
                bundle.putInt("BOOK_ID_ARG", id!!)
                binding.root.findNavController().navigate(R.id.bookDetailFragment, bundle)
            } else if (type == BaseListType.CLASS_GRID) {
                val bundle = Bundle()
                bundle.putInt("CLASS_ID_ARG", id!!)
                binding.root.findNavController().navigate(R.id.classDetailFragment, bundle)
            } else if (type == BaseListType.MY_CLASS) {
                val bundle = Bundle()
                bundle.putInt("CLASS_ID_ARG", id!!)
                bundle.putString("CLASS_NAME", title)
                binding.root.findNavController().navigate(R.id.classFragment, bundle)
            }
        }

        override fun onOptionClick(
            type: BaseListType,
            position: Int?,
            id: Int?,
            title: String?,
            image: String?) {
            // Passed on unchanged, so the host decides what a book's option button does.
            onBookOptionClk.onClick(type, position, id, title, image)
        }

        override fun onClick(bookEntity: BookEntity?, position: Int) {
            // A tap on a book that is already downloading cancels its task and clears both
            // download flags. A null entity or a null flag throws here.
            if (bookEntity?.downloadInProgress!!
            ) {
                bookEntity.downloadInProgress = false
                bookEntity.downloadSuccess = false
                bookEntity.downloadTask?.cancel()
                myBooksAdapter?.notifyItemChanged(position)
            } else {
                // Checks whether the book is already stored. A new observer is attached on each
                // tap, and nothing here removes it.
                bookViewModel.checkIfBookDownloaded(bookEntity.bookId).observe(lifecycleOwner) { resource: app.meltatix.maana.newmadras.base.Resource<Boolean?> ->
                    if (resource.status == app.meltatix.maana.newmadras.base.Status.SUCCESS
                    ) {

                        // A stored book is marked as under subscription and saved again through
                        // the view model. The reader is then opened with the book id under the id
                        // extra.
                        if (resource.data!!) {
                            bookEntity.underSubscription = true
                            bookViewModel.insertSingleBook(bookEntity)

                            val intent = Intent(activity, ReadBookActivity::class.java)
                            intent.putExtra("id", bookEntity.bookId!!)
                            activity.startActivity(intent)
                        } else {
                            // A book that is not stored starts a download. Each status update
                            // rewrites the entity's flags and then refreshes the row at the
                            // position captured when the user tapped.
                            bookEntity.downloadSuccess = false
                            bookViewModel.downloadBook(bookEntity.bookId)
                                .observe(lifecycleOwner) { it: app.meltatix.maana.newmadras.base.Resource<DownloadInfo>? ->
                                    when (it!!.status) {
                                        // A finished download clears the progress and the task and
                                        // sets downloadSuccess, so the row can show that it is
                                        // done.
                                        app.meltatix.maana.newmadras.base.Status.SUCCESS -> {
                                            Timber.d("downloadBookSuccess %s", position)
                                            bookEntity.downloadInProgress = false
                                            bookEntity.downloadProgress = 0f
                                            bookEntity.downloadTask = null
                                            bookEntity.downloadSuccess = true
                                            myBooksAdapter?.notifyItemChanged(position)
                                            Timber.d("downloadBook %s", it.data)
                                        }
                                        // On failure the entity gets the same reset as on success,
                                        // except that downloadSuccess stays false.
                                        app.meltatix.maana.newmadras.base.Status.ERROR -> {
                                            bookEntity.downloadInProgress = false
                                            bookEntity.downloadProgress = 0f
                                            bookEntity.downloadTask = null
                                            bookEntity.downloadSuccess = false
                                            myBooksAdapter?.notifyItemChanged(position)
                                            Timber.d("downloadBook %s", it.msg)
                                        }
                                        app.meltatix.maana.newmadras.base.Status.LOADING -> {
                                            val downloadInfo = it.data

                                            bookEntity.downloadInProgress = true
                                            // Progress is the fraction of bytes received. For
                                            // example, 250 bytes of 1000 gives 0.25, and the
                                            // conversion to float keeps the quotient from being
                                            // cut to zero.
                                            bookEntity.downloadProgress =
                                                downloadInfo!!.currentOffset
                                                    .toFloat() / downloadInfo.totalLength
                                            // The task is kept so that a later tap on the same
                                            // book can cancel it.
                                            bookEntity.downloadTask = downloadInfo.downloadTask
                                            bookEntity.downloadSuccess = false
                                            myBooksAdapter?.notifyItemChanged(position)
                                            Timber.d("downloadBook %s", it.data)
                                        }
                                    }
                                }
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): UserSubscriptionViewHolder {
        // The row is inflated without attaching it to the parent, as RecyclerView adds the view
        // itself.
        return UserSubscriptionViewHolder(
            ItemUserSubscriptionBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
        )
    }

    override fun onBindViewHolder(holder: UserSubscriptionViewHolder, position: Int) {
        holder.bindData(getItem(position))
    }

    /**
     * Both checks use equals. A membership whose fields change is therefore seen as a different
     * item, and is animated as one removal and one insertion rather than as an in-place change.
     */
    private class DiffCallback : DiffUtil.ItemCallback<CatMemebership>() {
        override fun areItemsTheSame(oldItem: CatMemebership, newItem: CatMemebership): Boolean {
            return newItem == oldItem
        }

        override fun areContentsTheSame(oldItem: CatMemebership, newItem: CatMemebership): Boolean {
            return newItem == oldItem
        }
    }

    /**
     * Implemented by the host to handle option taps on books in any card's strip.
     */
    interface OnBookOptionClick {
        fun onClick(
            type: BaseListType,
            position: Int?,
            id: Int?,
            title: String?,
            image: String?
        )
    }
}
