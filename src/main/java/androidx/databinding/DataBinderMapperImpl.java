package androidx.databinding;

/**
 * The app's merged mapper, which the data-binding compiler generates into each app and
 * DataBindingUtil loads by this name. It holds the app's mapper, which collects each module's. The
 * modules' mappers are named too, so that a module's layouts bind while the app's mapper is not
 * yet in the build; a mapper already collected is not added twice.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.jaldara.cn.DataBinderMapperImpl");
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
  }
}
