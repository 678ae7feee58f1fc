/*
 * Routes a tapped notice to the article detail screen.
 */
package com.callara.infofish.util

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.callara.infofish.ui.practical.activity.ArticleDetailsActivity

/** Requests a screen shows for a tapped item. */
object UtilsRequest {
    /** A notice is an article of the notice category type; tapping it opens that article. */
    @JvmStatic
    fun requestSeeNotice(type: String, id: String, fragment: Fragment) {
        // Nothing opens when the fragment is detached or its host is not an AppCompatActivity.
        val activity = fragment.activity as? AppCompatActivity ?: return
        ArticleDetailsActivity.toArticleDetailsActivity(activity, "", id)
    }
}
