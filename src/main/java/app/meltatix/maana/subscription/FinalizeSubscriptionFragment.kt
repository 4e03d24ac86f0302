/*
 * Shows the checkout screen for one or more subscription categories, whose ids arrive as a single
 * or comma-separated SUBSCRIPTION_ID string. Once the view exists, init reads those ids and loads
 * the category list, then turns each matching category's non-zero duration prices into Membership
 * rows and merges rows of the same duration into one. The first row is selected and drives the
 * price header; picking another row in the list moves that selection. A discount code is sent to
 * the view model together with the selected plan id, and on success it sets the matching row's
 * discount. The buy button then passes the ids, plan id, title and accepted code on to the
 * purchase fragment, but only for a logged-in user.
 */
package app.meltatix.maana.subscription

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import app.meltatix.maana.R
import app.meltatix.maana.databinding.FragmentFinalizeSubscriptionBinding
import app.meltatix.maana.newmadras.api.response.BuySubscriptionRes
import app.meltatix.maana.newmadras.model.ApiResponse
import app.meltatix.maana.newmadras.model.Status
import app.meltatix.maana.newmadras.model.subscription.CategoriesData
import app.meltatix.maana.newmadras.model.subscription.Category
import app.meltatix.maana.newmadras.model.subscription.Membership
import app.meltatix.maana.newmadras.ui.main.login.LoginWithSMSActivity
import app.meltatix.maana.newmadras.util.AppUtil
import app.meltatix.maana.newmadras.vm.subscription.SubscriptionViewModel
import app.meltatix.maana.newmadras.vm.user.UserViewModel
import app.meltatix.maana.util.Extensions.calculateDiscount
import app.meltatix.maana.util.Extensions.gone
import app.meltatix.maana.util.Extensions.isNetworkAvailable
import app.meltatix.maana.util.Extensions.orDefault
import app.meltatix.maana.util.Extensions.orFalse
import app.meltatix.maana.util.Extensions.priceFormat
import app.meltatix.maana.util.Extensions.showSnack
import app.meltatix.maana.util.Extensions.timber
import app.meltatix.maana.util.Extensions.toman
import app.meltatix.maana.util.Extensions.visible

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import timber.log.Timber

/**
 * Holds the screen state in mutable fields that the LiveData observers and click listeners write
 * on the main thread, so the order in which those callbacks run decides what the buy button sends.
 */
@AndroidEntryPoint
class FinalizeSubscriptionFragment : Hilt_FinalizeSubscriptionFragment() {

    /**
     * Assigned in onCreateView, which runs before onViewCreated, so every method reached from init
     * can read it.
     */
    private lateinit var binding: FragmentFinalizeSubscriptionBinding
    private val viewModel: SubscriptionViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()
    /**
     * The row currently shown in the header; it is null until initMembership finds at least one
     * row.
     */
    private var itemSelected: Membership? = null
    /**
     * Replaced by a new list object in mergeItemsWithSameState, so a reference taken before the
     * merge does not see the merged rows.
     */
    private var membership = arrayListOf<Membership>()
    /**
     * Stays false until the login-state observer first delivers a value.
     */
    private var userIsLogin = false
    /**
     * True only when the subscription id string contains a comma; getData uses it to choose
     * between the multi-category and single-category paths.
     */
    private var multipleItems = true
    private lateinit var adapter: SubscriptionAdapter
    private var subscriptionId: String? = null
    /**
     * Set only after the server accepts a code, so the buy screen receives null when no code was
     * applied.
     */
    private var discountCode: String? = null
    private var itemList = listOf<Membership>()
    /**
     * setupHeader sets this to the selected row's id, and checkDiscountCode overwrites it with a
     * comma-joined list of that id, one copy per subscription.
     */
    private var planId: String? = null

    @Inject
    lateinit var appUtil: AppUtil

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentFinalizeSubscriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * getArgs must run before getData, because the categories observer reads subscriptionId and
     * multipleItems when it fires.
     */
    private fun init() {
        checkLogin()
        getArgs()
        getData()
        onClickListeners()
    }

    private fun getArgs() {
        // The host activity's intent is read first; if that gives null or throws, the navigation
        // arguments are used, and requireArguments throws when there are none.
        subscriptionId = try {
            requireActivity().intent.getStringExtra("SUBSCRIPTION_ID")
        } catch (e: Exception) {
            null
        }
        if (subscriptionId == null)
            subscriptionId = requireArguments().getString("SUBSCRIPTION_ID")
        multipleItems = subscriptionId?.contains(",").orFalse()
        Timber.d("subscriptionId :: Finalize :: $subscriptionId")
    }

    private fun onClickListeners() {
        binding.toolbar.setNavigationOnClickListener {
            // popBackStack returns false when nothing is left to pop on this nav graph, so the
            // whole activity is closed.
            if (!findNavController().popBackStack())
                requireActivity().finish()
        }

        binding.buySubscriptionBtn.setOnClickListener {
            // The login flag is read at click time; a logged-out user gets a snackbar whose action
            // opens the SMS login screen, and nothing is navigated.
            if (userIsLogin) {
                val bundle = Bundle().apply {
                    putString("SUBSCRIPTION_ID", subscriptionId?.orDefault())
                    putString("PLAN_ID", planId.orDefault())
                    putString("SUBSCRIPTION_NAME", binding.title.text.toString())
                    // Null unless a discount code was accepted in checkDiscountCode.
                    putString("DISCOUNT_CODE", discountCode)
                }
                findNavController().navigate(R.id.buySubscriptionFragment, bundle)
            } else
                appUtil.showSnackWithAction(
                    requireView(),
                    resources.getString(R.string.snack_download_book_login),
                    resources.getString(R.string.login)
                ) {
                    startActivity(Intent(requireActivity(), LoginWithSMSActivity::class.java))
                }
        }

        binding.submitCodeText.setOnClickListener {
            checkDiscountCode(binding.code.text.toString())
        }
    }

    private fun checkDiscountCode(code: String) {
        // Counts commas so the plan id is repeated once for each subscription in the id string.
        val commaCount = subscriptionId?.count { it == ',' }
        // one plan id per selected subscription
        var planIds = ""
        // The range is inclusive, so it runs commaCount + 1 times; for ids "a,b" and a selected id
        // "3" it builds "3," and then "3,3,", and dropLast below trims it to "3,3".
        for (i in 0..commaCount.orDefault()) {
            planIds = "${itemSelected?.id},$planIds"
        }
        planId = planIds
        planId = planId?.dropLast(1)
        if (isNetworkAvailable(requireContext()))
            // Each click starts a new observation on the view lifecycle, so LOADING, SUCCESS and
            // ERROR are handled separately for every request.
            viewModel.buySubscription(subscriptionId.orDefault(), planId.orDefault(), code).observe(viewLifecycleOwner) {
                when (it.status) {
                    Status.LOADING -> {
                        // The loading overlay is drawn at half opacity here, so the screen behind
                        // it stays visible while the code is checked.
                        binding.loading.alpha = 0.5f
                        visible(binding.loading)
                        timber("dmbefhbwehbfhwebafjbwf ::: LOADING")
                    }
                    Status.SUCCESS -> {
                        timber("dmbefhbwehbfhwebafjbwf ::: SUCCESS ${(it.data as ApiResponse<BuySubscriptionRes>?)?.data}")
                        // Only a response with done false shows the wrong-code snackbar; a done
                        // response without discount or discount_id changes nothing and just hides
                        // the loader.
                        if ((it.data as ApiResponse<BuySubscriptionRes>?)?.done.orFalse()) {
                            if ((it.data as ApiResponse<BuySubscriptionRes>?)?.data?.factor?.discount != null &&
                                (it.data as ApiResponse<BuySubscriptionRes>).data?.factor?.discount_id != null
                            ) {
                                // Only the row whose id matches the current selection gets the new
                                // discount; the other rows keep theirs.
                                membership.forEach { item ->
                                    if (item.id == itemSelected?.id) {
                                        val factor = (it.data as ApiResponse<BuySubscriptionRes>).data?.factor
                                        // The row's discount comes from calculateDiscount applied
                                        // to the factor's cprice and price, truncated to an Int.
                                        val discount = calculateDiscount(factor?.cprice?.orDefault()!!, factor.price.orDefault()).toInt()
                                        item.discount = discount
                                        discountCode = code
                                        // The list is rebuilt with a fresh adapter so the changed
                                        // discount is drawn, and the header is then refreshed from
                                        // the updated row.
                                        setupRcv()
                                        item.apply {
                                            setupHeader()
                                        }
                                        timber("ITEM_CHANGE_DISCOUNT_CODE ::::: -- $discount --- " + "${membership} ")
                                    }
                                }
                            }
                        } else
                            showSnack(binding.root, getString(R.string.wrong_discount))
                        // Runs in both branches of SUCCESS, so the loader is hidden whether or not
                        // the code was accepted.
                        gone(binding.loading)
                    }
                    Status.ERROR -> {
                        timber("dmbefhbwehbfhwebafjbwf ::: ERR")
                        gone(binding.loading)
                        showSnack(binding.root, getString(R.string.sth_wrong))
                        timber("buySubscription ::: ERROR --> ${it}")
                    }
                }
            }
        else
            showSnack(binding.root, getString(R.string.no_internet_error_msg))
    }

    private fun Membership.setupHeader() {
        // Choosing a row also resets planId to that row's single id, which drops any comma-joined
        // value built by checkDiscountCode.
        planId = id
        val finalPrice = price
        val totalDiscount = discountCalculated.orDefault()
        // The price line shows discountCalculated, the final-price line shows price, and the
        // discount line shows the gap between them.
        binding.membershipPrice.text = totalDiscount.priceFormat().toman()
        binding.membershipfinalPrice.text = finalPrice.priceFormat().toman()
        binding.membershipTotalDiscount.text = (totalDiscount - finalPrice).priceFormat().toman()
        // When calculateDiscount on those two values is zero or less, the discount and final-price
        // rows and their divider are hidden.
        if (calculateDiscount(discountCalculated.orDefault(), price) <= 0.0) {
            gone(binding.totalDiscountParent)
            gone(binding.finalPriceParent)
            gone(binding.divider2)
        } else {
            visible(binding.totalDiscountParent)
            visible(binding.finalPriceParent)
            visible(binding.divider2)
        }
    }

    private fun getData() {
        viewModel.getSubscriptionCategory().observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    Timber.d("getMemberships ::: Loading")
                    visible(binding.loading)
                }
                Status.SUCCESS -> {
                    // The list is cleared first because the observer can fire again, for example
                    // when the view is recreated, and old rows would otherwise be added twice.
                    membership.clear()
                    Timber.d("getMemberships ::: SUCCESS ${it.data}")
                    if (multipleItems) {
                        val list = subscriptionId?.split(",")
                        val sublist = arrayListOf<Category>()
                        // Categories are collected in the order the ids appear in the string, and
                        // an id with no matching category adds nothing.
                        list?.forEach { item ->
                            (it.data as ApiResponse<CategoriesData>?)?.let { data ->
                                data.data?.categories?.filter { category ->
                                    category.id == item
                                }?.forEach { filterItem ->
                                    sublist.add(filterItem)
                                }
                            }
                        }
                        (sublist).initMembership()
                        binding.title.text = getString(R.string.buy_subscriptions)
                    } else {
                        // Exact match on the whole id string; when nothing matches, the list is
                        // empty and no plan is selected.
                        var subscriptionItem = (it.data as ApiResponse<CategoriesData>?)?.data?.categories?.filter { category ->
                            category.id == subscriptionId
                        }
                        Timber.d("getMemberships ::: SUBSCRIPTION_ITEM $subscriptionItem")
                        // initMembership runs first; an empty match leaves the name null.
                        subscriptionItem.initMembership()
                        val subName = subscriptionItem?.firstOrNull()?.name
                        binding.title.text = getString(R.string.buy_subscription_item, subName)
                    }
                    gone(binding.loading)
                }
                Status.ERROR -> {
                    Timber.d("getMemberships ::: ERROR")
                    gone(binding.loading)
                    showSnack(binding.root, getString(R.string.sth_wrong))
                }
            }
        }
    }

    /**
     * Adds one Membership for each duration price that is neither null nor "0", then merges the
     * rows and selects the first.
     */
    private fun List<Category>?.initMembership() {
        this?.forEach {
            // The price string is converted with toLong, so a non-numeric value throws here.
            if (it.membership1 != "0" && it.membership1 != null)
                membership.add(
                    Membership(
                        "3",
                        getString(R.string.str_one_month),
                        it.membership1.orEmpty().toLong(),
                        it.discountmembership1
                    )
                )
            if (it.membership3 != "0" && it.membership3 != null)
                membership.add(
                    Membership(
                        "3",
                        getString(R.string.str_three_month),
                        it.membership3.orEmpty().toLong(),
                        it.discountmembership3
                    )
                )
            if (it.membership6 != "0" && it.membership6 != null)
                membership.add(
                    Membership(
                        "6",
                        getString(R.string.str_six_month),
                        it.membership6.orEmpty().toLong(),
                        it.discountmembership6
                    )
                )
            if (it.membership12 != "0" && it.membership12 != null)
                membership.add(
                    Membership(
                        "12",
                        getString(R.string.str_one_year),
                        it.membership12.orEmpty().toLong(),
                        it.discountmembership12
                    )
                )
        }
        // Merging has to come before selection so that index 0 points to a merged row and not to
        // one category's row.
        mergeItemsWithSameState()
        // If every membership string is "0" or null, or no category matched, there is no plan to
        // select.
        if (membership.isEmpty()) return
        // The first merged row, which is the shortest duration present, is preselected and shown
        // in the header.
        membership[0].itemSelected = true
        itemSelected = membership[0]
        setupRcv()
        membership[0].setupHeader()
    }

    /**
     * Groups rows by their localized title string, and for each duration sums the raw prices and
     * the results of calculateDiscount into one row, keeping the order one month, three months,
     * six months, one year.
     */
    private fun mergeItemsWithSameState() {
        val tmpList = arrayListOf<Membership>()

        // month state...
        val tmp = membership.filter {
            it.title == getString(R.string.str_one_month)
        }
        var totalPrice = 0L
        var totalDiscount = 0L
        tmp.forEach {
            // For example, three-month rows priced 100000 and 200000 give totalPrice3 = 300000,
            // plus the sum of their two calculateDiscount results.
            totalDiscount += calculateDiscount(it.price, it.discount).toLong()
            totalPrice += it.price
        }
        // A duration is left out when its summed price is zero, which covers the case where no row
        // had that title.
        if (totalPrice != 0L)
            tmpList.add(
                Membership(
                    "1",
                    getString(R.string.str_one_month),
                    totalDiscount,
                    0,
                    totalPrice
                )
            )

        // three month state...
        val tmp3 = membership.filter {
            it.title == getString(R.string.str_three_month)
        }
        var totalPrice3 = 0L
        var totalDiscount3 = 0L
        tmp3.forEach {
            totalDiscount3 += calculateDiscount(it.price, it.discount).toLong()
            totalPrice3 += it.price
        }
        if (totalPrice3 != 0L)
            tmpList.add(
                Membership(
                    "3",
                    getString(R.string.str_three_month),
                    totalDiscount3,
                    0,
                    totalPrice3
                )
            )

        // six month state...
        val tmp6 = membership.filter {
            it.title == getString(R.string.str_six_month)
        }
        var totalPrice6 = 0L
        var totalDiscount6 = 0L
        tmp6.forEach {
            totalDiscount6 += calculateDiscount(it.price, it.discount).toLong()
            totalPrice6 += it.price
        }
        if (totalPrice6 != 0L)
            tmpList.add(
                Membership(
                    "6",
                    getString(R.string.str_six_month),
                    totalDiscount6,
                    0,
                    totalPrice6
                )
            )

        // one year state...
        val tmpYear = membership.filter {
            it.title == getString(R.string.str_one_year)
        }
        var totalYearPrice = 0L
        var totalYearDiscount = 0L
        tmpYear.forEach {
            totalYearDiscount += calculateDiscount(it.price, it.discount).toLong()
            totalYearPrice += it.price
        }
        if (totalYearPrice != 0L)
            tmpList.add(
                Membership(
                    "12",
                    getString(R.string.str_one_year),
                    totalYearDiscount,
                    0,
                    totalYearPrice
                )
            )

        membership.clear()
        // The new list object replaces the old one, so setupRcv must run after this call to show
        // the merged rows.
        membership = tmpList

        timber("MEMBERSHIP_BEFORE_CHANGE ::: $tmpList")
    }

    private fun setupRcv() {
        // A new adapter is built on every call; its click callback tells the adapter attached at
        // that moment to redraw, records the selection and refreshes the header.
        val adapter = SubscriptionAdapter { item, _ ->
            binding.itemRcv.adapter?.notifyDataSetChanged()
            itemSelected = item
            item.setupHeader()
            Timber.d("SubscriptionAdapter ::::: $item")
        }
        // The adapter receives the current membership list object itself, and setupRcv is called
        // again after a discount change so that change is drawn.
        adapter.submitList(membership)
        binding.itemRcv.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            this.adapter = adapter
        }
    }

    /**
     * The observer uses the view lifecycle as its owner; it gets the latest state whenever the view
     * is shown again, so userIsLogin still follows a login in another activity. The buy button
     * reads the flag at click time.
     */
    private fun checkLogin() {
        userViewModel.getUserLoginState().observe(viewLifecycleOwner) {
            userIsLogin = it.isLogin
        }
    }
}
