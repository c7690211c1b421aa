package giftcard.revamp.injection;

/**
 * Factory for getting the name of {@link RevampQrcodeViewModel}.
 */
public final class RevampQrcodeViewModelNames {

    public static String viewModelClassName() {
        // Nothing checks this string at compile time. It must change whenever the view model class
        // is renamed or moved.
        return "com.jaldara.cn.giftcard.revamp.RevampQrcodeViewModel";
    }

}
