/*
 * Returns the wrapped ProfileNewsFeedFragment untyped. ViewModelStoreProvider casts it to an
 * owner.
 */
package me.selledex.uc.module.newsfeedpage.profilenewsfeed

class FragmentOwnerProvider(
    private val fragment: ProfileNewsFeedFragment
) : () -> Any {

    override fun invoke(): Any {
        return fragment
    }
}
