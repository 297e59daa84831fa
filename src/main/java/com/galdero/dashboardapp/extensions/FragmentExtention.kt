package com.galdero.dashboardapp.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.galdero.dashboardapp.R
import com.galdero.dashboardapp.base.BaseFragment
import com.galdero.dashboardapp.utils.Constants

// transition 1 slides left/right, 2 slides up
fun FragmentTransaction.animateFragment(transition: Int) {
    // Any other value adds no animation. Value 2 sets no pop animations.
    if (transition == Constants.FragmentTransition.RIGHT_OPEN_LEFT_CLOSE) {
        setCustomAnimations(
            R.anim.slide_from_right, R.anim.slide_to_left,
            R.anim.slide_from_left, R.anim.slide_to_right,
        )
    } else if (transition == Constants.FragmentTransition.TOP_OPEN_BOTTOM_CLOSE) {
        setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_up)
    }
}

/**
 * this fun is used to add fragment to {@param contentFrame} layout
 *
 * @param contentFrame container id.
 * @param fragment     Fragment to be added.
 */
fun AppCompatActivity.addFragment(
    contentFrame: Int,
    fragment: BaseFragment<*>,
    transition: Int,
    addToStack: Boolean,
) {
    val fragmentTransaction =
        supportFragmentManager.beginTransaction()
    fragmentTransaction.animateFragment(transition)
    // The tag is the class simple name, so two instances of one class share a tag.
    fragmentTransaction.add(contentFrame, fragment, fragment.javaClass.simpleName)
    if (addToStack) {
        // Adding to the back stack lets the back press undo this add.
        fragmentTransaction.addToBackStack(fragment.javaClass.simpleName)
    }
    // commit throws IllegalStateException after the activity state is saved.
    fragmentTransaction.commit()
}

/**
 * this fun is used to Replace fragment to {@param contentFrame} layout
 *
 * @param contentFrame container id.
 * @param fragment     Fragment to be added.
 */
fun AppCompatActivity.replaceFragment(
    contentFrame: Int,
    fragment: BaseFragment<*>,
    transition: Int,
    addToStack: Boolean
) {
    val fragmentTransaction =
        supportFragmentManager.beginTransaction()
    fragmentTransaction.animateFragment(transition)
    if (addToStack) {
        fragmentTransaction.addToBackStack(fragment.javaClass.simpleName)
    }
    fragmentTransaction.replace(contentFrame, fragment, fragment.javaClass.simpleName)
    fragmentTransaction.commit()
}

/**
 * this fun is pop off from activity's back stack
 *
 * @param isActivityFinish Boolean. isActivity finishings
 * @return Boolean. return true if poped from, false otherwies
 */
fun AppCompatActivity.popFragment(isActivityFinish: Boolean = true): Boolean {
    // popBackStack is asynchronous, so the count drops only after this returns.
    if (supportFragmentManager.backStackEntryCount > 1) {
        supportFragmentManager.popBackStack()
        return true
    } else if (supportFragmentManager.backStackEntryCount == 1) {
        supportFragmentManager.popBackStack()
        if (!isActivityFinish)
            return true
    }
    return false
}

fun AppCompatActivity.removeFragment(fragment: BaseFragment<*>) {
    supportFragmentManager.beginTransaction().remove(fragment).commit()
}

/**
 * this fun is used to add child fragment to {@param containerId} layout.
 *
 * @param containerId container id.
 * @param fragment     Fragment to be added.
 */
fun Fragment.addChildFragment(
    containerId: Int,
    fragment: BaseFragment<*>,
    tag: String,
    transition: Int,
    addToStack: Boolean,
) {
    val fragmentTransaction = childFragmentManager.beginTransaction()
    fragmentTransaction.animateFragment(transition)
    // The fragment uses the given tag, but its back stack entry is named by class.
    fragmentTransaction.add(containerId, fragment, tag)
    if (addToStack) {
        fragmentTransaction.addToBackStack(fragment.javaClass.simpleName)
    }
    fragmentTransaction.commit()
}

/**
 * this fun is pop off from fragment's child back stack
 *
 * @return Boolean. return true if poped from, false otherwies
 */
fun Fragment.popChildFragment(): Boolean {
    if (childFragmentManager.backStackEntryCount > 0) {
        childFragmentManager.popBackStack()
        return true
    }
    return false
}

fun Fragment.removeChildFragment(fragment: BaseFragment<*>) {
       // Removes via this fragment's child manager, the one addChildFragment adds to.
       childFragmentManager.beginTransaction().remove(fragment).commit()
}
