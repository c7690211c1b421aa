/*
 * Shows a placeholder page holding either a message or a progress bar, set up through fragment
 * arguments at creation and switched later by callers. The two-argument newInstance packs optional
 * text and a progress flag into a Bundle, and onCreateView reads them back after inflating the
 * layout and caching both views. The show methods only toggle visibility, so they need
 * onCreateView to have run first because the view fields are lateinit.
 */
package com.jaldara.cn.ui.stores

import android.os.Bundle
import androidx.fragment.app.Fragment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import com.jaldara.cn.R

class StoresPagerFragmentPlaceholder : Fragment() {

    companion object Factory {
        val TEXT_ARGUMENT_NAME = "TEXT"
        val PROGRESSBAR_ARGUMENT_NAME = "PROGRESS_BAR"
        /**
         * Returns a new instance of this fragment
         */
        fun newInstance(): StoresPagerFragmentPlaceholder {
            return StoresPagerFragmentPlaceholder()
        }

        /**
         * A null text or flag leaves that key out of the bundle, so onCreateView keeps the
         * layout's own text and shows text rather than the progress bar.
         */
        fun newInstance(text: String?, progressBar: Boolean?): StoresPagerFragmentPlaceholder {
            val fragment = newInstance()
            val arguments = Bundle()
            text?.let {
                arguments.putString(TEXT_ARGUMENT_NAME, text)
            }
            progressBar?.let {
                arguments.putBoolean(PROGRESSBAR_ARGUMENT_NAME, progressBar)
            }
            fragment.setArguments(arguments)
            return fragment
        }
    }

    private lateinit var text_view : TextView
    private lateinit var progress_bar: ProgressBar



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        val rootView = inflater.inflate(R.layout.stores_pager_fragment_empty, container, false) as ViewGroup
        text_view = rootView.findViewById(R.id.text_view) as TextView
        progress_bar = rootView.findViewById(R.id.progress_bar) as ProgressBar

        // Arguments are null for a fragment built by the plain newInstance, so text is then null
        // and the layout's text is kept.
        val text = arguments?.getString(TEXT_ARGUMENT_NAME)
        text?.let{
            text_view.text = it
        }


        // getBoolean gives false for a missing key, and the elvis covers a null bundle, so only an
        // explicit true switches to the progress bar.
        val enable_progress_bar = arguments?.getBoolean(PROGRESSBAR_ARGUMENT_NAME) ?: false
        if(enable_progress_bar){
            text_view.visibility = View.INVISIBLE
            progress_bar.visibility = View.VISIBLE
        }

        Log.d("PlaceholderFragment", "text=$text enable_progress_bar=$enable_progress_bar")
        return rootView
    }

    /**
     * Called before onCreateView, this throws because the lateinit views are not yet assigned.
     */
    fun showProgressBar(){
        progress_bar.visibility = View.VISIBLE
        text_view.visibility = View.INVISIBLE
    }

    fun showText(){
        text_view.visibility = View.VISIBLE
        progress_bar.visibility = View.INVISIBLE
    }

    /**
     * The text is replaced before it is made visible, so the old text is never shown.
     */
    fun showText(text:String){
        text_view.setText(text)
        showText()
    }
}
