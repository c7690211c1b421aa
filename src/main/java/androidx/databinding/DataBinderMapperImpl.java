package androidx.databinding;

/**
 * The app's merged mapper, which the data-binding compiler generates into each app and
 * DataBindingUtil loads by this name. It holds the app's mapper, which collects each module's. The
 * modules' mappers are named too, so that a module's layouts bind while the app's mapper is not
 * yet in the build; a mapper already collected is not added twice. addMapper(String) takes the
 * package: MergedDataBinderMapper appends ".DataBinderMapperImpl" itself.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.jaldara.cn");
    addMapper("com.jaldara.cn.account");
    addMapper("com.jaldara.cn.baselib");
    addMapper("com.jaldara.cn.baseui");
    addMapper("com.jaldara.cn.business_ui");
    addMapper("com.jaldara.cn.ecommerce");
    addMapper("com.jaldara.cn.giftcard");
    addMapper("com.jaldara.cn.home");
    addMapper("com.jaldara.cn.login");
    addMapper("com.jaldara.cn.mod");
    addMapper("com.jaldara.cn.drarovan");
    addMapper("com.jaldara.cn.mop");
    addMapper("com.jaldara.cn.services");
    addMapper("com.jaldara.cn.obletor");
  }
}
