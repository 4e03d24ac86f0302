/*
 * Loads the subscription categories through the view model, keeps those with a monthly price in
 * categories, and shows them in a list. Whether a category is picked lives in its own itemSelected
 * flag, so the list, the select-all box and the totals all read the same state. Building an
 * adapter, selecting all and going on to finalize all work from that one list.
 */
package app.meltatix.maana.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.meltatix.maana.R
import app.meltatix.maana.databinding.FragmentSelectSubscriptionBinding
import app.meltatix.maana.newmadras.model.ApiResponse
import app.meltatix.maana.newmadras.model.Status
import app.meltatix.maana.newmadras.model.subscription.CategoriesData
import app.meltatix.maana.newmadras.model.subscription.Category
import app.meltatix.maana.newmadras.vm.subscription.SubscriptionViewModel
import app.meltatix.maana.util.Constants.Arguments.SUBSCRIPTION_ID
import app.meltatix.maana.util.Extensions.gone
import app.meltatix.maana.util.Extensions.priceFormat
import app.meltatix.maana.util.Extensions.showSnack
import app.meltatix.maana.util.Extensions.toman
import app.meltatix.maana.util.Extensions.visible
import dagger.hilt.android.AndroidEntryPoint

/**
 * Lists the subscription categories that have a monthly price, to pick one or more of (or all).
 * The totals show the monthly prices of the picked ones, their discount and what is left to pay.
 * Going on opens the finalize step with the picked ids joined by commas.
 */
@AndroidEntryPoint
class SelectSubscriptionFragment : Hilt_SelectSubscriptionFragment() {

    private lateinit var binding: FragmentSelectSubscriptionBinding
    private val viewModel: SubscriptionViewModel by viewModels()
    /**
     * Stays empty until the first successful load, so updatePrices and goToFinalize see nothing
     * picked before then.
     */
    private var categories = listOf<Category>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectSubscriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.itemRcv.layoutManager = LinearLayoutManager(requireContext())
        binding.toolbar.setNavigationOnClickListener { requireActivity().finish() }
        // A click on the box has already toggled it, so its new state is applied to every row.
        binding.checkBoxAll.setOnClickListener { selectAll(binding.checkBoxAll.isChecked) }
        // A tap on the row around the box does not toggle it, so the opposite of its current state
        // is applied. updatePrices then sets the box to match.
        binding.selectAllParent.setOnClickListener { selectAll(!binding.checkBoxAll.isChecked) }
        binding.buySubscriptionBtn.setOnClickListener { goToFinalize() }
        getData()
    }

    private fun getData() {
        viewModel.getSubscriptionCategory().observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> binding.loadingView.visible()
                Status.SUCCESS -> {
                    // Null data or a null category list gives an empty list. Dropping null and "0"
                    // prices is what lets updatePrices use membership1!! on every row.
                    categories = (it.data as ApiResponse<CategoriesData>?)?.data?.categories.orEmpty()
                        .filter { category -> category.membership1 != null && category.membership1 != "0" }
                    setupList()
                    binding.loadingView.gone()
                }
                // On error the previous categories are kept.
                Status.ERROR -> {
                    binding.loadingView.gone()
                    binding.root.showSnack(getString(R.string.sth_wrong))
                }
            }
        }
    }

    /**
     * A new adapter each time, so every row is drawn again from its category's selection.
     */
    private fun setupList() {
        // The adapter's callback re-runs updatePrices, so the totals follow any change of
        // selection made in a row.
        val adapter = SelectItemSubscriptionAdapter { updatePrices() }
        adapter.submitList(categories)
        binding.itemRcv.adapter = adapter
        // Totals and the select-all box are refreshed for the selection carried over in the
        // categories.
        updatePrices()
    }

    private fun selectAll(selected: Boolean) {
        categories.forEach { it.itemSelected = selected }
        setupList()
    }

    private fun updatePrices() {
        val selected = categories.filter { it.itemSelected }
        val price = selected.sumOf { it.membership1!!.toLong() }
        // Each price is cut by its own discount percent, rounding down per item. For example,
        // 120000 at 15 gives 120000*85/100 = 102000, so the discount shown is 18000.
        val finalPrice = selected.sumOf { it.membership1!!.toLong() * (100 - it.discountmembership1) / 100 }
        binding.membershipPrice.text = price.priceFormat().toman()
        binding.discount.text = (price - finalPrice).priceFormat().toman()
        binding.finalPrice.text = finalPrice.priceFormat().toman()
        // With no categories, 0 == 0 would otherwise tick the box.
        binding.checkBoxAll.isChecked = categories.isNotEmpty() && selected.size == categories.size
    }

    private fun goToFinalize() {
        val selected = categories.filter { it.itemSelected }
        // With nothing picked, a message is shown and the screen stays as it is.
        if (selected.isEmpty()) {
            binding.root.showSnack("حداقل یک اشتراک را انتخاب کنید")
            return
        }
        val navController = findNavController()
        // Looks up the finalize destination by its route in the current graph. The !! throws if
        // the graph has no such node.
        val finalize = navController.graph.findNode(SubscriptionActivity.FINALIZE_ROUTE)!!
        navController.navigate(
            finalize.id,
            bundleOf(SUBSCRIPTION_ID to selected.joinToString(",") { it.id })
        )
    }
}
