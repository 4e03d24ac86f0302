/*
 * Home screen that loads advertisement banners and education categories from view models into two
 * RecyclerViews, and routes taps to subscription, a browser, online class details or a book list.
 * onViewCreated checks connectivity, starts observing login state, then calls init, which starts
 * both data observations and wires the click listeners; when online, checkUserInternet also calls
 * init. Both feeds show the shared loadingParent overlay while loading and hide it on success.
 * isUserLogin is written by the login observer and read when a banner is tapped.
 */
package app.meltatix.maana.newmadras.ui.main.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager

import app.meltatix.maana.R
import app.meltatix.maana.databinding.FragmentHomeBinding
import app.meltatix.maana.hozebook.tools.Tools
import app.meltatix.maana.models.BannerData
import app.meltatix.maana.newmadras.api.response.AdvertiseRes
import app.meltatix.maana.newmadras.api.response.CategoryResponse
import app.meltatix.maana.newmadras.api.response.OnlineClass
import app.meltatix.maana.newmadras.base.Status
import app.meltatix.maana.newmadras.model.ApiResponse
import app.meltatix.maana.newmadras.model.main.NestedListModel
import app.meltatix.maana.newmadras.vm.main.BookViewModel
import app.meltatix.maana.newmadras.vm.subscription.SubscriptionViewModel
import app.meltatix.maana.newmadras.vm.user.UserViewModel
import app.meltatix.maana.subscription.SubscriptionActivity
import app.meltatix.maana.util.Extensions

import dagger.hilt.android.AndroidEntryPoint

import timber.log.Timber

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    private val bookViewModel: BookViewModel by viewModels()
    private val subscriptionVm: SubscriptionViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()

    /**
     * Written only by the observer in checkLogin and read at tap time by the "classonline" banner
     * branch, so it reflects the latest emitted login state.
     */
    private var isUserLogin = false
    /**
     * Assigned in onCreateView; any use before that throws UninitializedPropertyAccessException,
     * so every caller here runs from onViewCreated onward.
     */
    private lateinit var binding: FragmentHomeBinding
    private var bannerData = listOf<BannerData>()
    /**
     * Replaced, not appended to, on each category success, then handed to a freshly built adapter
     * in setupEducations.
     */
    private var educationData = mutableListOf<CategoryResponse.Data>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkUserInternet()
        checkLogin()
        init()
    }

    /**
     * Starts both data observations and sets the click listeners; setOnClickListener and
     * setOnRefreshListener replace earlier listeners, so repeated calls leave one listener per
     * view.
     */
    private fun init() {
        setupDataPage()
        onClickListeners()
    }

    private fun setupDataPage() {
        getDataBanner()
        getEducationsCourse()
    }

    private fun onClickListeners() {
        binding.buySubscriptionBtn.setOnClickListener {
            startActivity(
                Intent(requireContext(), SubscriptionActivity::class.java)
            )
        }
        // The pull-to-refresh spinner is cleared at once rather than when data arrives; progress
        // is shown by loadingParent instead.
        binding.refresh.setOnRefreshListener {
            checkUserInternet()
            setupDataPage()
            binding.refresh.isRefreshing = false
        }


        // Retry only rechecks connectivity; the reload happens inside checkUserInternet when the
        // device is online.
        binding.retry.setOnClickListener {
            Timber.d("NO_INTERNET_RETRY")
            checkUserInternet()
        }
    }

    /**
     * Online hides the no-connection panel and reloads through init; offline shows the panel and
     * loads nothing.
     */
    private fun checkUserInternet() {
        val isOnline: Boolean = Tools.isOnline(requireActivity())
        if (isOnline) {
            Timber.d("NO_INTERNET_RETRY NO")
            binding.noConnectionLinearParent.visibility = View.GONE
            init()
        } else {
            Timber.d("NO_INTERNET_RETRY YES")
            binding.noConnectionLinearParent.visibility = View.VISIBLE
        }
    }

    /**
     * Builds a new adapter on every call; a tapped category is passed on as its id converted to a
     * string and its name.
     */
    private fun setupEducations() {
        val adapter =
            EducationsCourseAdapter { category ->
                val bundle = Bundle()
                bundle.putString("SATH_ID", category.id.toString())
                bundle.putString("SATH_TITLE", category.name)
                // Uses the parent fragment's NavController; requireParentFragment throws
                // IllegalStateException if this fragment is not nested in another.
                NavHostFragment.findNavController(requireParentFragment())
                    .navigate(R.id.sathBooksFragment, bundle)
            }

        binding.dorehRcv.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            this.adapter = adapter
        }
        adapter.submitList(educationData)
    }

    private fun getEducationsCourse() {
        bookViewModel.getCategories().observe(viewLifecycleOwner) {
            // The non-null assertion throws NullPointerException if a resource arrives with a null
            // status.
            when (it.status!!) {
                Status.LOADING -> {
                    Timber.d("BOOK_VIEW_MODEL ::: LOADING")
                    Extensions.visible(binding.loadingParent)
                }
                Status.SUCCESS -> {
                    // Each successful list replaces the stored one and the adapter is rebuilt
                    // from it.
                    Timber.d("BOOK_VIEW_MODEL ::: SUCCESS ${(it.data as NestedListModel).categoryList}")
                    educationData =
                        (it.data as NestedListModel).categoryList

                    setupEducations()
                    Extensions.gone(binding.loadingParent)
                }
                // Errors are only logged, so an overlay shown by LOADING stays visible unless the
                // banner feed hides it.
                Status.ERROR -> Timber.d("BOOK_VIEW_MODEL ::: ERROR")

            }
        }
    }

    /**
     * list defaults to null, and submitList(null) leaves the banner adapter empty.
     */
    private fun setupTopBanner(list: List<AdvertiseRes>? = null) {
        val bannerAdapter = HomeBannerAdapter {
            val bundle = Bundle()
            // Dispatches on the banner's section string; a section matching no branch does nothing
            // on tap.
            when (it.section) {
                "membership" -> {
                    // data?.value may be null, in which case the SUBSCRIPTION_ID extra is put as
                    // null.
                    startActivity(
                        Intent(requireActivity(), SubscriptionActivity::class.java)
                            .putExtra("SUBSCRIPTION_ID", it.data?.value)
                    )
                }
                "link" -> {
                    // A link that cannot be opened, for example when no activity handles the
                    // parsed Uri, is caught and logged instead of crashing.
                    try {
                        val mIntent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(it.link))
                        ContextCompat.startActivity(
                            binding.root.context, mIntent,
                            null
                        )
                    } catch (e: Exception) {
                        Extensions.timber("URL_Advertise ::: ${e.message}")
                    }
                }
                "classonline" -> {

                    if (isUserLogin) {
                        // A missing value becomes an empty id. Each tap makes a new getClassById
                        // call and attaches a new observer tied to the view lifecycle.
                        val classById = subscriptionVm.getClassById(it.data?.value ?: "")
                        classById.observe(viewLifecycleOwner) { resource ->
                            when (resource.status) {
                                // This Status comes from the model package, not the base Status
                                // used for categories.
                                app.meltatix.maana.newmadras.model.Status.LOADING -> {
                                    Extensions.visible(binding.loadingParent)
                                }
                                app.meltatix.maana.newmadras.model.Status.ERROR -> {
                                    Extensions.gone(binding.loadingParent)
                                }
                                app.meltatix.maana.newmadras.model.Status.SUCCESS -> {
                                    Timber.d(
                                        "LIIIIIIINK ::::: ${
                                            ((resource.data as ApiResponse?)?.data as OnlineClass?)
                                                ?.classonlines?.firstOrNull()?.program
                                        }"
                                    )
                                    // firstOrNull() yields null for a null or empty classonlines
                                    // list; then there is no class to open and only the loader is
                                    // hidden.
                                    val onlineClass =
                                        ((resource.data as ApiResponse?)?.data as OnlineClass?)?.classonlines?.firstOrNull()
                                    if (onlineClass == null) {
                                        Extensions.gone(binding.loadingParent)
                                    } else {
                                        // The bundle is created fresh for each tap, so only this
                                        // key is in it when navigating to course details.
                                        bundle.putParcelable("ONLINE_CLASS_DATA", onlineClass)
                                        Navigation.findNavController(binding.root)
                                            .navigate(R.id.courseDetailsFragment, bundle)
                                    }
                                }
                                else -> {}
                            }
                        }
                    } else {
                        Toast.makeText(
                            requireContext(), getString(R.string.snack_login_first),
                            Toast.LENGTH_SHORT
                        ).show()

                    }

                }
                "category" -> {
                    // Uses the banner's data value and text as the id and title, the same keys the
                    // category list sends to sathBooksFragment.
                    bundle.putString("SATH_ID", it.data?.value)
                    bundle.putString("SATH_TITLE", it.data?.text)
                    Navigation.findNavController(binding.root)
                        .navigate(R.id.sathBooksFragment, bundle)
                }

            }
        }

        binding.bannerRcv.apply {
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = bannerAdapter
        }

        // submitList(null) leaves the adapter empty, which matches the hidden RecyclerView when
        // there is no banner data.
        bannerAdapter.submitList(list)

    }


    private fun getDataBanner() {
        subscriptionVm.getAdvertises().observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                app.meltatix.maana.newmadras.model.Status.SUCCESS -> {
                    Extensions.gone(binding.loadingParent)
                    Timber.d("getAdvertises SC :::: $resource")
                    // Cast to List<*> only to test emptiness; for example null data becomes
                    // emptyList, isEmpty() is true, and the banner row is hidden.
                    val data = (resource.data as ApiResponse?)?.data as List<*>?

                    if ((data ?: emptyList<Any>()).isEmpty()) {
                        Extensions.gone(binding.bannerRcv)
                    } else {
                        Extensions.visible(binding.bannerRcv)
                    }
                    // The unchecked cast does not check the elements; an element that is not an
                    // AdvertiseRes would throw ClassCastException only when the adapter reads it.
                    @Suppress("UNCHECKED_CAST")
                    setupTopBanner((resource.data as ApiResponse?)?.data as List<AdvertiseRes>?)

                }
                app.meltatix.maana.newmadras.model.Status.LOADING -> {
                    Timber.d("getAdvertises LD :::: $resource")
                    Extensions.visible(binding.loadingParent)
                }
                // Errors are only logged; banner visibility and the loading overlay are left as
                // they were.
                app.meltatix.maana.newmadras.model.Status.ERROR -> {
                    Timber.d("getAdvertises ER :::: $resource")
                }
            }

        }
    }

    private fun checkLogin() {
        // The owner is the view lifecycle; isUserLogin stays false until the first emission.
        userViewModel.getUserLoginState().observe(viewLifecycleOwner) {
            // Updated on each emission while the view exists, so a login state change is seen by
            // the next banner tap.
            isUserLogin = it.isLogin
        }
    }

}
