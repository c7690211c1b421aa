/*
 * Supplies one ViewPager page per picture URL, loading each image with GlideLoader into a freshly
 * inflated page layout. The page's root view doubles as the page key, so isViewFromObject compares
 * by equality and destroyItem removes that same view from the container.
 */
package store.picture.gallery

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.gif.GlideLoader
import app.drarovan.databinding.StoreDetailPictureBinding
import app.drarovan.ext.layoutInflater as inflater

class PicturePagerAdapter(
    private val pictures: List<String>
) : PagerAdapter() {

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj as ViewGroup
    }

    override fun getCount(): Int {
        return pictures.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        return container.removeView(obj as ViewGroup)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding =
            StoreDetailPictureBinding.inflate(container.inflater, container, true)
        val request = GlideLoader.with(container.context).loadString(pictures[position])
        // fitCenter scales the whole picture to fit inside the page without cropping.
        request.fitCenter()
        request.into(binding.picture)
        return binding.root
    }
}
