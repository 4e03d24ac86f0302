/*
 * Buys an online class: the class id and an optional discount code come from the fragment
 * arguments, SubscriptionViewModel returns a payment link, and the link opens in a WebView. Each
 * finished page is checked against two return addresses under Tools.getMainAddress(). On the
 * go_to_app address the user's class accounts are fetched, and the account whose id matches
 * classId has its username, password and link shown. onCreateView must run before init(), and
 * load() runs only after a successful buy response. A failed request or a refused purchase shows a
 * toast and pops the back stack.
 */
package app.meltatix.maana.newmadras.ui.main.books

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

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import app.meltatix.maana.R
import app.meltatix.maana.databinding.ActivityMainBinding
import app.meltatix.maana.databinding.FragmentBuyOnlineClassBinding
import app.meltatix.maana.hozebook.tools.Tools
import app.meltatix.maana.newmadras.api.response.BuyClassRes
import app.meltatix.maana.newmadras.api.response.UserOnlineClassesRes
import app.meltatix.maana.newmadras.model.ApiResponse
import app.meltatix.maana.newmadras.model.Status
import app.meltatix.maana.newmadras.vm.MainActivityViewModel
import app.meltatix.maana.newmadras.vm.subscription.SubscriptionViewModel
import app.meltatix.maana.util.Extensions.copy
import app.meltatix.maana.util.Extensions.gone
import app.meltatix.maana.util.Extensions.orDefault
import app.meltatix.maana.util.Extensions.orFalse
import app.meltatix.maana.util.Extensions.visible

import dagger.hilt.android.AndroidEntryPoint

import timber.log.Timber

/**
 * ProgressDialog, used in load(), is deprecated in the Android SDK, so its deprecation warnings
 * are suppressed.
 */
@Suppress("DEPRECATION")
@AndroidEntryPoint
class BuyOnlineClassFragment : Hilt_BuyOnlineClassFragment() {

    /**
     * Scoped to this fragment; it supplies both the buy request and the class-accounts request
     * observed below.
     */
    private val viewModel: SubscriptionViewModel by viewModels()
    /**
     * Shared with the activity through ViewModelProvider(requireActivity()), so it gives access to
     * the activity's toolbar binding.
     */
    private lateinit var mainActivityViewModel: MainActivityViewModel
    /**
     * Read once from the LiveData's current value, so it can be null; toolbar access therefore
     * goes through safe calls.
     */
    private var activityMainBinding: ActivityMainBinding? = null


    private lateinit var binding: FragmentBuyOnlineClassBinding

    /**
     * Payment link taken from BuyClassRes.link on a successful buy response; load() passes it to
     * the WebView.
     */
    private var url = ""
    /**
     * Kept as a string because it is matched against classonline_id.toString(). For example, the
     * argument "15" sends id 15 and matches an account whose classonline_id is 15.
     */
    private var classId = ""
    private var code: String? = null

    /**
     * Set to true once either the go_to_app page or the verify page has finished loading.
     */
    private var ok = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root view itself.
        binding = FragmentBuyOnlineClassBinding.inflate(
            inflater,
            container,
            false
        )

        mainActivityViewModel =
            ViewModelProvider(requireActivity())[MainActivityViewModel::class.java]
        activityMainBinding = mainActivityViewModel.bindingMutableLiveData.value

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
    }

    private fun init() {

        try {
            // requireArguments throws when no bundle was passed; the catch then sets classId to
            // "0", so the request still gets a parsable id, and code stays null.
            classId = requireArguments().getString("ID", "")
            code = requireArguments().getString("DISCOUNT_CODE", null)
            val className = requireArguments().getString("CLASS_NAME", "")

            // The class name fills the format string R.string.buy_class_name for the activity
            // toolbar title.
            activityMainBinding?.toolbar?.title = getString(R.string.buy_class_name, className)
        } catch (_: Exception) {
            classId = "0"
        }
        Timber.d("CLASS_ONLINE_ID ::: $classId")

        // Observing with viewLifecycleOwner ties the observer to the view, so it stops when the
        // view is destroyed.
        viewModel.buyOnlineClass(classId.toInt(), code)
            .observe(viewLifecycleOwner) {
                when (it.status) {
                    Status.LOADING -> {
                        Timber.d("buyOnlineClass:: Loading")

                    }

                    Status.SUCCESS -> {
                        Timber.d("buyOnlineClass:: SUCCESS :: ${it.data}")

                        // A response whose done flag is not true is treated as a refused purchase:
                        // toast, then back.
                        if ((it.data as ApiResponse?)?.done.orFalse()) {
                            url = (it.data as ApiResponse?)?.data?.let { res ->
                                (res as BuyClassRes?)?.link
                            }.orDefault()

                            load()
                        } else {
                            Toast
                                .makeText(
                                    requireContext(),
                                    getString(R.string.snack_some_problem),
                                    Toast.LENGTH_SHORT
                                )
                                .show()

                            // Leaves the screen because there is no link to open.
                            findNavController().popBackStack()
                        }
                    }

                    Status.ERROR -> {
                        Timber.d("buyOnlineClass:: ERR")
                        Toast
                            .makeText(
                                requireContext(),
                                getString(R.string.snack_some_problem),
                                Toast.LENGTH_SHORT
                            )
                            .show()

                        // A network or server error is handled the same way as a refused purchase.
                        findNavController().popBackStack()
                    }

                    else -> {}
                }
            }

    }

    private fun load() {
        binding.classWebView.webViewClient = MyBrowser()
        // Indeterminate dialog shown before the first load; the page callbacks below show it again
        // and hide it.
        val progress: ProgressDialog = ProgressDialog.show(
            requireActivity(), "",
            resources.getString(R.string.progress_message), true
        )

        binding.classWebView.apply {
            settings.loadsImagesAutomatically = true
            // JavaScript is turned on so that the payment page can run its scripts.
            settings.javaScriptEnabled = true
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            loadUrl(this@BuyOnlineClassFragment.url)

            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    Timber.d("started url", url)
                    // The WebView is hidden while each page loads, so only the dialog is visible
                    // until onPageFinished.
                    binding.classWebView.visibility = View.INVISIBLE
                    progress.show()
                }

                override fun onPageFinished(view: WebView, url: String) {
                    Timber.d("finished url", url)
                    binding.classWebView.visibility = View.VISIBLE

                    if (progress != null && progress.isShowing) {
                        progress.dismiss()
                    }
                    // Exact string comparison: with main address "X" only "Xpayment/go_to_app"
                    // matches, so an added query string or fragment would not.
                    if (url == "${Tools.getMainAddress()}payment/go_to_app") {
                        Intent()
                        Timber.d("BUY_ONLINE_CLASS :::: NO")

                        // The spinner is shown before the request and hidden only when a matching
                        // account is found, which the visibility check after the loop relies on.
                        visible(binding.loading)
                        viewModel.getClassOnlineAccounts()
                            .observe(viewLifecycleOwner) {
                                when (it.status) {
                                    Status.LOADING -> {
                                        visible(binding.loading)
                                    }

                                    // Every account in classaccounts is scanned, and each one
                                    // whose id matches classId fills the fields and hides the
                                    // spinner.
                                    Status.SUCCESS -> {

                                        (it.data as ApiResponse?)?.data?.let { res ->
                                            (res as UserOnlineClassesRes?)?.classaccounts
                                        }?.forEach { res ->
                                            if (res.classonline_id.toString() == classId) {
                                                Toast.makeText(
                                                    requireContext(),
                                                    "خرید موفقیت آمیز بود.",
                                                    Toast.LENGTH_SHORT
                                                ).show()

                                                gone(binding.loading)

                                                // The credentials go into editable fields, and the
                                                // copy buttons below read whatever text those fields
                                                // hold when pressed.
                                                binding.usernameText.setText(res.useronline)
                                                binding.passwordText.setText(res.userpass)
                                                binding.linkClassText.setText(res.accessslink)

                                                // Each button copies its field's current text
                                                // through the copy extension with the fragment's
                                                // context.
                                                binding.linkClassBtn.setOnClickListener {
                                                    copy(binding.linkClassText.text.toString(), requireContext())
                                                }
                                                binding.passwordBtn.setOnClickListener {
                                                    copy(binding.passwordText.text.toString(), requireContext())
                                                }
                                                binding.usernameBtn.setOnClickListener {
                                                    copy(binding.usernameText.text.toString(), requireContext())
                                                }

                                                // The success panel is shown only after all three
                                                // fields are filled.
                                                visible(binding.successClassParent)
                                            }
                                        }


                                        // Loading still shown means the bought class was not found
                                        if (binding.loading.visibility == View.VISIBLE) {
                                            Toast
                                                .makeText(
                                                    requireContext(),
                                                    "خرید انچام نشد!",
                                                    Toast.LENGTH_SHORT
                                                )
                                                .show()

                                            findNavController().popBackStack()
                                        }
                                    }

                                    Status.ERROR -> {
                                        // An error while fetching accounts leaves the screen
                                        // without a toast.
                                        findNavController().popBackStack()
                                    }

                                    else -> {}
                                }
                            }

                        // Set right after observation starts, before the accounts result comes
                        // back.
                        ok = true
                    } else if (url == "${Tools.getMainAddress()}payment/verify") {
                        // On the verify page a toast is shown and the WebView stays on screen; no
                        // accounts are fetched.
                        Toast.makeText(requireContext(), "خرید موفقیت آمیز بود.", Toast.LENGTH_SHORT)
                            .show()
                        Timber.d("BUY_ONLINE_CLASS :::: OK")
                        ok = true
                    }
                }
            }
        }
    }

    /**
     * Returning true after view.loadUrl keeps every navigation inside the same WebView instead of
     * handing it to another app.
     */
    private class MyBrowser : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }
    }
}
