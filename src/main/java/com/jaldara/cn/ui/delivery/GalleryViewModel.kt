/*
 * Holds the gallery's image URLs and current page index, and sends a download of the current image
 * to the activity through GalleryNavigator.
 */
package com.jaldara.cn.ui.delivery

import com.jaldara.cn.core.base.BaseViewModel
import com.jaldara.cn.core.data.DataManager

import javax.inject.Inject

class GalleryViewModel @Inject constructor(private val mDataManager: DataManager) : BaseViewModel() {

    private var mNavigator: GalleryNavigator? = null

    var position: Int = 0

    lateinit var imageList: ArrayList<String>

    fun setNavigator(navigator: GalleryNavigator) {
        this.mNavigator = navigator
    }

    fun download() {
        val imageUrl = imageList.get(position)
        // Nothing is downloaded until setNavigator has been called.
        mNavigator?.let {
            it.download(imageUrl)
        }
    }

    interface GalleryNavigator {
        fun download(imageUrl: String)
    }
}
