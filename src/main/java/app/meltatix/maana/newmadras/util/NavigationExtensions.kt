package app.meltatix.maana.newmadras.util

import android.content.Intent
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.meltatix.maana.newmadras.listener.BottomNavigationSourceItemReselected
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Gives each tab its own back stack: one NavHostFragment per graph in navGraphIds, the graph at
 * index i belonging to the menu item at index i. Only the selected tab's host is attached. A tab
 * other than the first is put on the fragment back stack, so back returns to the first tab.
 * Reselecting a tab pops it to its start and is reported with the tab's position. The LiveData
 * holds the NavController of the selected tab.
 */
fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent,
    reselectedListener: BottomNavigationSourceItemReselected
): LiveData<NavController> {
    val selectedNavController = MutableLiveData<NavController>()
    val firstFragmentTag = getFragmentTag(0)
    var selectedIndex = itemIndex(selectedItemId).coerceAtLeast(0)

    navGraphIds.forEachIndexed { index, navGraphId ->
        val navHostFragment =
            obtainNavHostFragment(fragmentManager, getFragmentTag(index), navGraphId, containerId)
        if (index == selectedIndex) {
            selectedNavController.value = navHostFragment.navController
            fragmentManager.beginTransaction()
                .attach(navHostFragment)
                .setPrimaryNavigationFragment(navHostFragment)
                .commitNow()
        } else {
            fragmentManager.beginTransaction()
                .detach(navHostFragment)
                .commitNow()
        }
    }

    setOnItemSelectedListener { item ->
        val newIndex = itemIndex(item.itemId)
        if (fragmentManager.isStateSaved || newIndex !in navGraphIds.indices || newIndex == selectedIndex)
            return@setOnItemSelectedListener false
        // Back to the first tab's state first, then the new tab goes on top of it.
        fragmentManager.popBackStack(firstFragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val selectedFragment =
            fragmentManager.findFragmentByTag(getFragmentTag(newIndex)) as NavHostFragment
        if (newIndex != 0) {
            fragmentManager.beginTransaction()
                .attach(selectedFragment)
                .setPrimaryNavigationFragment(selectedFragment)
                .detach(fragmentManager.findFragmentByTag(firstFragmentTag)!!)
                .addToBackStack(firstFragmentTag)
                .setReorderingAllowed(true)
                .commit()
        }
        selectedIndex = newIndex
        selectedNavController.value = selectedFragment.navController
        true
    }

    setOnItemReselectedListener { item ->
        val index = itemIndex(item.itemId)
        if (index in navGraphIds.indices) {
            val navController =
                (fragmentManager.findFragmentByTag(getFragmentTag(index)) as NavHostFragment).navController
            navController.popBackStack(navController.graph.startDestinationId, false)
            reselectedListener.onReselected(index)
        }
    }

    // A deep link opens the tab whose graph handles it.
    navGraphIds.indices.forEach { index ->
        val navHostFragment = fragmentManager.findFragmentByTag(getFragmentTag(index)) as NavHostFragment
        if (navHostFragment.navController.handleDeepLink(intent) && index != selectedIndex && index < menu.size())
            selectedItemId = menu.getItem(index).itemId
    }

    fragmentManager.addOnBackStackChangedListener {
        // Back popped the tab change: the first tab shows again, so select it in the bar too.
        if (selectedIndex != 0 && !fragmentManager.isOnBackStack(firstFragmentTag) && menu.size() > 0)
            selectedItemId = menu.getItem(0).itemId
        selectedNavController.value?.let { controller ->
            if (controller.currentDestination == null)
                controller.navigate(controller.graph.id)
        }
    }
    return selectedNavController
}

private fun BottomNavigationView.itemIndex(itemId: Int): Int {
    for (index in 0 until menu.size())
        if (menu.getItem(index).itemId == itemId)
            return index
    return -1
}

private fun obtainNavHostFragment(
    fragmentManager: FragmentManager,
    fragmentTag: String,
    navGraphId: Int,
    containerId: Int
): NavHostFragment {
    val existingFragment = fragmentManager.findFragmentByTag(fragmentTag) as NavHostFragment?
    if (existingFragment != null)
        return existingFragment
    val navHostFragment = NavHostFragment.create(navGraphId)
    fragmentManager.beginTransaction()
        .add(containerId, navHostFragment, fragmentTag)
        .commitNow()
    return navHostFragment
}

private fun FragmentManager.isOnBackStack(backStackName: String): Boolean {
    for (index in 0 until backStackEntryCount)
        if (getBackStackEntryAt(index).name == backStackName)
            return true
    return false
}

private fun getFragmentTag(index: Int) = "bottomNavigation#$index"
