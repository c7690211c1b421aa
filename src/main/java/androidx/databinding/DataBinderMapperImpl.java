package androidx.databinding;

/**
 * The app's merged data-binding mapper, which the data-binding compiler writes into an app and
 * DataBindingUtil creates by this name. The mappers are named, not referenced, so that each module's
 * mapper joins once it is in the build (MergedDataBinderMapper loads named mappers when a layout is
 * not found among those already loaded).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.jaldara.cn.DataBinderMapperImpl");
        addMapper("androidx.databinding.library.baseAdapters.DataBinderMapperImpl");
        addMapper("com.didichuxing.doraemonkit.DataBinderMapperImpl");
        addMapper("com.jaldara.cn.account.DataBinderMapperImpl");
        addMapper("com.jaldara.cn.baselib.DataBinderMapperImpl");
        addMapper("com.jaldara.cn.baseui.DataBinderMapperImpl");
        addMapper("com.jaldara.cn.business_ui.DataBinderMapperImpl");
        addMapper("com.jaldara.cn.ecommerce.DataBinderMapperImpl");
        addMapper("com.jaldara.cn.giftcard.DataBinderMapperImpl");
        addMapper("com.jaldara.cn.home.DataBinderMapperImpl");
        addMapper("com.jaldara.cn.login.DataBinderMapperImpl");
        addMapper("com.jaldara.cn.mod.DataBinderMapperImpl");
        addMapper("com.jaldara.cn.drarovan.DataBinderMapperImpl");
        addMapper("com.jaldara.cn.mop.DataBinderMapperImpl");
        addMapper("com.jaldara.cn.services.DataBinderMapperImpl");
        addMapper("com.jaldara.cn.obletor.DataBinderMapperImpl");
        addMapper("me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl");
        addMapper("me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl");
    }
}
