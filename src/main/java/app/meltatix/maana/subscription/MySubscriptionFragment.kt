/*
 * Shows the user's bought category memberships, or a retry panel when there is no network. Once
 * the view exists, init checks connectivity: offline it shows the panel, whose retry click runs
 * init again; online it wires the buy button and observes the subscription view model's bought
 * categories. On success each membership gets its days remaining and a title taken from the
 * matching category, then the list is sorted by days left and handed to the adapter. Book clicks
 * come back through the adapter callback and open an options bottom sheet.
 */
package app.meltatix.maana.subscription

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.meltatix.maana.databinding.FragmentMySubscriptionBinding
import app.meltatix.maana.newmadras.base.BaseListType
import app.meltatix.maana.newmadras.db.entity.BookEntity
import app.meltatix.maana.newmadras.model.Status
import app.meltatix.maana.newmadras.ui.bottomsheet.BookOptionBottomSheet
import app.meltatix.maana.newmadras.util.AppUtil
import app.meltatix.maana.newmadras.vm.main.BookViewModel
import app.meltatix.maana.newmadras.vm.subscription.SubscriptionViewModel
import app.meltatix.maana.util.Extensions.gone
import app.meltatix.maana.util.Extensions.visible
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class MySubscriptionFragment : Hilt_MySubscriptionFragment(), UserSubscriptionAdapter.OnBookOptionClick {

    @Inject
    lateinit var appUtil: AppUtil
    /**
     * Assigned in onCreateView, so it must not be read before the view is created.
     */
    private lateinit var binding: FragmentMySubscriptionBinding

    /**
     * Holds the most recently shown sheet, replaced on each book click.
     */
    var bookOptionBottomSheet: BookOptionBottomSheet? = null
    private val subscriptionViewModel: SubscriptionViewModel by viewModels()
    private val bookViewModel: BookViewModel by viewModels()
    var bookEntities: List<BookEntity> = ArrayList()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMySubscriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }


    /**
     * Retry and error handlers both call back into this method, so every retry repeats the full
     * connectivity check.
     */
    private fun init() {
        if (appUtil.isNetworkAvailable()) {
            gone(binding.noConnectionLinearParent)
            onClickListeners()
            getData()
        } else {
            visible(binding.noConnectionLinearParent)
            gone(binding.loading)


            binding.retryParent.setOnClickListener { init() }
        }
    }

    private fun getData() {
        // A new adapter is built on each call and gets both view models plus this fragment as its
        // click listener.
        val userAdapter = UserSubscriptionAdapter(
            subscriptionViewModel,
            bookViewModel,
            requireActivity(),
            viewLifecycleOwner,
            this
        )
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        subscriptionViewModel.getBoughtCategories().observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    visible(binding.loading)
                    Timber.d("getBoughtCategories LOADING::::: ${it.data}")
                }
                Status.SUCCESS -> {
                    Timber.d("getBoughtCategories SUCCESS::::: ${it.data?.data?.catmembership}")
                    gone(binding.loading)
                    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                    val currentDate = LocalDate.now()
                    val formattedDate = currentDate.format(formatter)
                    // work out days left and category title for each membership
                    for (catMembership in it.data?.data?.catmembership!!) {
                        // Parsing uses the yyyy-MM-dd pattern, so an end date in any other format
                        // throws DateTimeParseException.
                        val enddate = LocalDate.parse(catMembership.enddate, formatter)
                        //  the number of full 24 hour periods between two points.
                        catMembership.daysLeft =
                            ChronoUnit.DAYS.between(currentDate, enddate).toInt()
                        // Scans every category, so a membership with no matching id keeps its
                        // previous title, and a later match overwrites an earlier one.
                        for (category in it.data.data?.categories!!) {
                            if (category.id == catMembership.cat_id) {
                                catMembership.title = category.name
                            }
                        }
                    }
                    // sorting the list by daysLeft
                    userAdapter.submitList(it.data.data.catmembership.sortedBy { it.daysLeft })

                    binding.subscriptionItem.apply {
                        layoutManager = LinearLayoutManager(requireContext())
                        adapter = userAdapter
                    }
                    // An empty membership list shows the no-subscription button, and otherwise it
                    // stays hidden.
                    if (it.data.data.catmembership.isEmpty())
                        visible(binding.noSubscriptionBtn)
                    else gone(binding.noSubscriptionBtn)
                }
                // A failed load reuses the no-connection panel and its retry action.
                Status.ERROR -> {
                    Timber.d("getBoughtCategories ERROR::::: ${it.data}")
                    gone(binding.loading)
                    visible(binding.noConnectionLinearParent)
                    binding.retryParent.setOnClickListener { init() }

                }
            }
        }

    }

    private fun onClickListeners() {
        binding.buySubscriptionBtn.setOnClickListener {
            startActivity(Intent(activity, SubscriptionActivity::class.java))
        }
    }


    override fun onClick(
        type: BaseListType,
        position: Int?,
        id: Int?,
        title: String?,
        image: String?
    ) {
        // Only book rows open the sheet, and class-grid taps do nothing.
        if (type == BaseListType.BOOK_GRID) { // user clicked on a book
            bookOptionBottomSheet = BookOptionBottomSheet(
                id,
                title,
                image
            )
            // Shown on the activity's fragment manager without a tag.
            bookOptionBottomSheet?.show(requireActivity().supportFragmentManager, null)
        } else if (type == BaseListType.CLASS_GRID) { // user clicked on a book class
        }
    }

}
