/*
 * Shows one fragment in a plain activity. intent() packs the fragment's class name and an optional
 * arguments bundle into extras. onCreate builds that class through the fragment factory and places
 * it in the content view. On re-creation the fragment manager restores the fragment itself, so the
 * fragment is added only when there is no saved state.
 */
package com.cydefen.lib_mvvm.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Hosts one fragment: the class named by the "fragment" extra, with the "bundle" extra as its
 * arguments; the fragment manager restores it on re-creation.
 */
open class ContainerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            initFromIntent(intent)?.let {
                supportFragmentManager.beginTransaction().replace(android.R.id.content, it, FRAGMENT_TAG).commitNow()
            }
        }
    }

    private fun initFromIntent(data: Intent?): Fragment? {
        // Without the fragment extra, the activity stays empty.
        val name = data?.getStringExtra(FRAGMENT) ?: return null
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
        fragment.arguments = data.getBundleExtra(BUNDLE)
        return fragment
    }

    companion object {
        const val FRAGMENT = "fragment"
        const val BUNDLE = "bundle"
        private const val FRAGMENT_TAG = "content_fragment_tag"

        fun intent(context: Context, canonicalName: String, bundle: Bundle?): Intent =
            Intent(context, ContainerActivity::class.java).apply {
                putExtra(FRAGMENT, canonicalName)
                bundle?.let { putExtra(BUNDLE, it) }
            }
    }
}
