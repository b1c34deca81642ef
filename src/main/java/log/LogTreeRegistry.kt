package log

import timber.log.Timber

/** Where the app's log trees are planted; Logger writes through Timber to every planted tree. */
object LogTreeRegistry {
    /**
     * With JvmStatic, Java can call plant(tree) directly, without INSTANCE.
     */
    @JvmStatic
    fun plant(tree: Timber.Tree) = Timber.plant(tree)
}
