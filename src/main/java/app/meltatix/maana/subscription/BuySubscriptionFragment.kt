/*
 * Starts a subscription purchase from navigation arguments and shows the payment page in a
 * WebView. init reads the arguments first, because the toolbar title and the purchase request both
 * use the fields that getArgs fills. The SubscriptionViewModel result drives the screen: a done
 * response loads its link, and any other successful response shows its message and leaves. The
 * page client watches for two payment URLs under Tools.getMainAddress, one to close the activity
 * and one to confirm the purchase.
 */
package app.meltatix.maana.subscription

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.meltatix.maana.R
import app.meltatix.maana.databinding.FragmentBuySubscriptionBinding
import app.meltatix.maana.hozebook.tools.Tools
import app.meltatix.maana.newmadras.model.Status
import app.meltatix.maana.newmadras.vm.subscription.SubscriptionViewModel
import app.meltatix.maana.util.Extensions.gone
import app.meltatix.maana.util.Extensions.orDefault
import app.meltatix.maana.util.Extensions.orFalse
import app.meltatix.maana.util.Extensions.timber
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class BuySubscriptionFragment : Hilt_BuySubscriptionFragment() {

    private lateinit var binding: FragmentBuySubscriptionBinding

    private var catId: String? = null
    private var planId: String? = null
    private var code: String? = null
    private var title: String? = null

    private val subscriptionViewModel: SubscriptionViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentBuySubscriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
    }

    private fun init() {
        // Order matters: setupAppbar and getData read title, catId and planId, which stay null
        // until getArgs runs.
        getArgs()
        setupAppbar()
        getData()
    }

    private fun getArgs() {
        try {
            catId = arguments?.getString("SUBSCRIPTION_ID")
            planId = arguments?.getString("PLAN_ID")
            title = arguments?.getString("SUBSCRIPTION_NAME")
            code = arguments?.getString("DISCOUNT_CODE")

            // One plan id per comma-separated subscription id
            var planIdJoin = ""
            // The loop runs once more than the comma count, so each subscription id gets a copy of
            // the plan id; e.g. catId "3,7,9" and planId "5" build "5,5,5," and dropLast trims it
            // to "5,5,5". With a null catId the count comes from orDefault.
            for (i in 0..catId?.count { it == ',' }.orDefault()) {
                planIdJoin += "$planId,"
            }
            planId = planIdJoin.dropLast(1)

            timber("PLAN_ID_SUBS ::::: $planId")

        } catch (e: Exception) {
            // Any exception while reading the arguments closes this screen.
            findNavController().popBackStack()
        }
        // Leaves when catId or planId is null after parsing; init still goes on to call
        // setupAppbar and getData afterwards.
        if (catId == null || planId == null)
            findNavController().popBackStack()
    }

    private fun getData() {
        // Null ids are replaced through orDefault before the request, while the discount code is
        // passed as it is, possibly null.
        subscriptionViewModel.buySubscription(catId.orDefault(), planId.orDefault(), code)
            .observe(viewLifecycleOwner) { resource ->
                when (resource.status) {
                    Status.LOADING -> {
                        timber("buySubscription ::: LOADING")
                    }
                    Status.SUCCESS -> {
                        timber("buySubscription ::: SUCCESS ${resource.data}")
                        binding.loading.gone()
                        // A missing done flag counts as false through orFalse, so such a response
                        // takes the message-and-leave branch.
                        if (resource.data?.done.orFalse()) {
                            setupWebView(resource.data?.data?.link.orDefault())
                        } else {
                            Toast.makeText(
                                requireContext(),
                                resource.data?.msg,
                                Toast.LENGTH_SHORT
                            ).show()
                            findNavController().popBackStack()
                        }
                    }
                    // Errors are only logged; the loading view is hidden only in the SUCCESS
                    // branch.
                    Status.ERROR -> {
                        timber("buySubscription ::: ERROR --> $resource")
                    }
                    else -> {}
                }
            }
    }

    private fun setupWebView(address: String) {
        binding.webView.webViewClient = MyBrowser()

        // The dialog is created already showing and indeterminate; the page client below shows and
        // dismisses it as pages start and finish.
        val progressDialog = ProgressDialog.show(
            requireActivity(),
            "",
            resources.getString(R.string.progress_message),
            true
        )
        binding.webView.settings.loadsImagesAutomatically = true
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        binding.webView.loadUrl(address)


        // This client replaces the one set above; it hides the WebView during each load and
        // compares the finished URL exactly, so a query string or trailing slash does not match.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                Timber.d("started url", url)
                binding.webView.visibility = View.INVISIBLE
                progressDialog.show()
            }

            override fun onPageFinished(view: WebView, url: String) {
                Timber.d("finished url", url)
                binding.webView.visibility = View.VISIBLE
                if (progressDialog != null && progressDialog.isShowing) {
                    progressDialog.dismiss()
                }
                timber("buySubscription ::: URL :::: $url")
                if (url == Tools.getMainAddress() + "payment/go_to_app") {
                    val resultIntent = Intent()
                    Timber.d("BUY_ONLINE_CLASS :::: NO")
                    // Returning to the app finishes the hosting activity rather than popping this
                    // fragment.
                    requireActivity().finish()


                } else if (url == Tools.getMainAddress() + "payment/verify") {
                    // The verify page only shows a toast; the screen stays open on that page.
                    Toast.makeText(requireContext(), "خرید موفقیت آمیز بود.", Toast.LENGTH_SHORT)
                        .show()
                    Timber.d("BUY_ONLINE_CLASS :::: OK")
                }
            }
        }
    }

    private fun setupAppbar() {
        binding.apply {
            title.text = this@BuySubscriptionFragment.title
            toolbar.setNavigationOnClickListener {
                // The WebView is destroyed before the fragment is popped.
                webView.destroy()
                findNavController().popBackStack()
            }
        }
    }

    private class MyBrowser : WebViewClient() {
        /**
         * Loads every requested URL in the same WebView and returns true so links do not open in
         * another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }
    }
}
