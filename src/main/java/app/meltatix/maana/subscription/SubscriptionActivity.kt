package app.meltatix.maana.subscription

import android.content.Context
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import app.meltatix.maana.R
import app.meltatix.maana.databinding.ActivitySubscriptionBinding
import app.meltatix.maana.util.Constants.Arguments.SUBSCRIPTION_ID
import dagger.hilt.android.AndroidEntryPoint
import io.github.inflationx.viewpump.ViewPumpContextWrapper

/**
 * Buying a subscription. Started with SUBSCRIPTION_ID (a category id, or several joined by commas)
 * it opens FinalizeSubscriptionFragment for them; without it, SelectSubscriptionFragment first lets
 * the user pick the categories. Finalize goes on to BuySubscriptionFragment.
 */
@AndroidEntryPoint
class SubscriptionActivity : Hilt_SubscriptionActivity() {

    private lateinit var binding: ActivitySubscriptionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_subscription)
        setupNavigation()
    }

    /**
     * The graph is built here rather than inflated; a recreated host gets the same graph back and
     * restores its back stack on it.
     */
    private fun setupNavigation() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(binding.navHostFragment.id) as NavHostFragment?
                ?: NavHostFragment().also {
                    supportFragmentManager.beginTransaction()
                        .replace(binding.navHostFragment.id, it)
                        .setPrimaryNavigationFragment(it)
                        .commitNow()
                }
        val navController = navHostFragment.navController
        val start = if (intent.getStringExtra(SUBSCRIPTION_ID) == null) SELECT_ROUTE else FINALIZE_ROUTE
        navController.graph = navController.createGraph(startDestination = start) {
            fragment<SelectSubscriptionFragment>(SELECT_ROUTE)
            fragment<FinalizeSubscriptionFragment>(FINALIZE_ROUTE)
            fragment<BuySubscriptionFragment>(R.id.buySubscriptionFragment)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    companion object {
        const val SELECT_ROUTE = "selectSubscription"
        const val FINALIZE_ROUTE = "finalizeSubscription"
    }
}
