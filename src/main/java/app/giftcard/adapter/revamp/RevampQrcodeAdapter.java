package app.giftcard.adapter.revamp;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import com.jaldara.cn.giftcard.revamp.RevampQrcodeViewModel;

/**
 * Binding adapter of the QR page: hands the page's view model on to the binding of the included
 * QR code layout.
 */
public final class RevampQrcodeAdapter {
    private RevampQrcodeAdapter() {
    }

    public static void bindQrCode(View root, RevampQrcodeViewModel viewModel) {
        ViewDataBinding binding = DataBindingUtil.getBinding(root);
        if (binding != null) {
            binding.setVariable(BR.viewModel, viewModel);
        }
    }
}
