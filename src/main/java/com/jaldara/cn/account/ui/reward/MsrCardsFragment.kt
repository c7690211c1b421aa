/*
 * Hosts the card screen: it inflates the layout and hands the view model and decorator to
 * lifecycle observation, while the decorator does all view work.
 */
package com.jaldara.cn.account.ui.reward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.jaldara.cn.account.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MsrCardsFragment : Hilt_MsrCardsFragment() {

    companion object {

        fun create(): MsrCardsFragment {
            return MsrCardsFragment()
        }
    }

    @Inject
    lateinit var decoratorFactory: MsrCardsDecorator.DecoratorFactory

    val viewModel by viewModels<MsrCardsViewModel>()

    /**
     * Created on first access, with this fragment passed in so the decorator can reach its
     * activity and view model.
     */
    val decorator by lazy { decoratorFactory.create(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_msr_cards, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The layout exists here, so the decorator's lazy view lookups can resolve once it starts.
        addLifecycleObservers(viewModel, decorator)
    }
}
