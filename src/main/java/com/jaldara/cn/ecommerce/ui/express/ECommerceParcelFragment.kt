/*
 * Shows one parcel of an order: carrier icon, tracking number with tap-to-copy, route history and,
 * when the count passed in exceeds one, a product list. newInstance stores the package and the
 * count in the arguments. onCreateView inflates the binding, and initView, run from
 * onActivityCreated, reads the arguments back and fills the views. The other lifecycle overrides
 * call super and report each step to the NBS and Sensors Data instrumentation.
 */
package com.jaldara.cn.ecommerce.ui.express

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ecommerce.databinding.ListLayoutBinding
import app.ecommerce.parcel.ExpressProductAdapter
import app.ecommerce.parcel.ExpressRouteAdapter
import app.ecommerce.util.loadImage
import app.util3.onNoDoubleClick
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceExpressPackage

@NBSInstrumented
class ECommerceParcelFragment : Fragment() {

    /**
     * Set in onCreateView; reading it before then throws, because the property is lateinit.
     */
    lateinit var binding: ListLayoutBinding

    companion object {
        /**
         * The keys "EXPRESS_DATA" and "SIZE" must match the ones initView reads. size only decides
         * whether the product list is shown.
         */
        fun newInstance(
            data: ECommerceExpressPackage,
            size: Int
        ): ECommerceParcelFragment {
            return ECommerceParcelFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("EXPRESS_DATA", data)
                    putInt("SIZE", size)
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // By this point onCreateView has set binding and view, and initView depends on both.
        initView()
    }

    fun initView() {
        // If the arguments or the package are missing, nothing is filled and the views keep their
        // layout defaults.
        arguments?.getParcelable<ECommerceExpressPackage>("EXPRESS_DATA")?.let { data ->
            binding.ivIcon.loadImage(data.sfIconImgUrl)
            // A null expressNo shows the label prefix alone.
            binding.subtitleText.text = resources.getString(R.string.e_commerce_express_no) + (data.expressNo ?: "")
            // Tapping the title copies the tracking number, or an empty string if it is null, to
            // the clipboard and confirms with a toast.
            binding.titleText.onNoDoubleClick {
                // 获取系统剪贴板
                val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // 复制内容到剪贴板
                clipboard.text = data.expressNo ?: ""
                Toast.makeText(context, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show()
            }
            // 物流
            val routeList = view?.findViewById<RecyclerView>(R.id.rv_express)
            // Null routes leave the route list without an adapter, so it stays empty.
            data.routes?.let {
                routeList!!.apply {
                    adapter = ExpressRouteAdapter(this, it, context)
                }
            }
            // 物品清单
            if ((arguments?.getInt("SIZE") ?: 0) > 1 && data.productInfos.isNotEmpty()) {
                view?.findViewById<RecyclerView>(R.id.rv_parcel)!!.apply {
                    // filterNotNull drops null entries, so the adapter receives only non-null
                    // products.
                    adapter = ExpressProductAdapter(this, data.productInfos.filterNotNull(), context)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            ECommerceParcelFragment::class.java.name,
            "com.jaldara.cn.ecommerce.ui.express.ECommerceParcelFragment",
            container
        )
        // attachToRoot is false because the fragment manager attaches the returned root to
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_item_parcel,
            container,
            false
        )
        // Lets binding expressions that observe LiveData update with this fragment's lifecycle.
        binding.lifecycleOwner = this
        val root = binding.root
        NBSFragmentSession.fragmentOnCreateViewEnd(
            ECommerceParcelFragment::class.java.name,
            "com.jaldara.cn.ecommerce.ui.express.ECommerceParcelFragment"
        )
        return root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super and ends after it, so the base class's creation work falls
        // inside the traced span.
        NBSTraceEngine.startTracingInFragment(ECommerceParcelFragment::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(ECommerceParcelFragment::class.java.name)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        // The session pause is reported before super, and the Sensors Data pause after.
        NBSFragmentSession.getInstance().fragmentSessionPause(ECommerceParcelFragment::class.java.name, isVisible)
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        // The NBS begin and end calls bracket super.onResume; the Sensors Data resume is reported
        // last.
        NBSFragmentSession.fragmentSessionResumeBegin(
            ECommerceParcelFragment::class.java.name,
            "com.jaldara.cn.ecommerce.ui.express.ECommerceParcelFragment"
        )
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(
            ECommerceParcelFragment::class.java.name,
            "com.jaldara.cn.ecommerce.ui.express.ECommerceParcelFragment"
        )
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(
            ECommerceParcelFragment::class.java.name,
            "com.jaldara.cn.ecommerce.ui.express.ECommerceParcelFragment"
        )
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(
            ECommerceParcelFragment::class.java.name,
            "com.jaldara.cn.ecommerce.ui.express.ECommerceParcelFragment"
        )
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The hint goes to NBS before super and to Sensors Data after it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, ECommerceParcelFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
