/*
 * Binds a special theme background: a root layout holding an image view and a video view, driven
 * by two variables, a SpecialThemeResource and a selected flag. Each setter stores its value, sets
 * its own dirty bit and requests a rebind. executeBindings takes the accumulated bits, reads the
 * resource's url, cover url and type, shows the image or the video view according to the type, and
 * hands url, cover and selection to the video binding adapter. invalidateAll sets bit 0x4, so the
 * first pass runs every block.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.blur.ViewExtensionsKt;
import app.di.BR;
import o.x.a.home.revamp.entrance.HomeBindingsKt;

public class SpecialThemeBinding extends app.home.databinding.SpecialActivityResourceBinding {

        @Nullable
        public static final ViewDataBinding.IncludedLayouts includes = null;
        /**
         * Null because every view here is reached by slot rather than by id: root in slot 0, image
         * in slot 1, video in slot 2.
         */
        @Nullable
        public static final android.util.SparseIntArray viewsWithIds = null;
        @Override
        public void setThemeResource(@Nullable com.jaldara.cn.home.room.theme.SpecialThemeResource ThemeResource) {
            this.mThemeResource = ThemeResource;
            synchronized(this) {
                // Bit 0x1 marks the theme resource as changed; the OR keeps bits from earlier
                // calls, so several changes merge into one pass.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.themeResource);
            super.requestRebind();
        }
        @Override
        public void setIsSelected(@Nullable java.lang.Boolean isSelected) {
            this.mIsSelected = isSelected;
            synchronized(this) {
                // Bit 0x2 is set for the selection alone; it falls inside mask 0x7 but not 0x5.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.isSelected);
            super.requestRebind();
        }

        public SpecialThemeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
        }
        public SpecialThemeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.jaldara.cn.alvidex.widget.video.SbuxVideoView) bindings[2]
                );
            // The tags on these three views are cleared once mapping has placed them in their
            // slots.
            this.rootLayout.setTag(null);
            this.imageView.setTag(null);
            this.videoView.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Only bit 0x4 is set; masks 0x5 and 0x7 both include it, so the next pass
                    // updates visibility and the video whatever else has changed.
                    mDirtyFlags = 0x4L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
            boolean variableSet = true;
            // Ids other than themeResource and isSelected return false and change nothing; a value
            // of the wrong type fails the cast with a ClassCastException.
            if (BR.themeResource == variableId) {
                setThemeResource((com.jaldara.cn.home.room.theme.SpecialThemeResource) variable);
            }
            else if (BR.isSelected == variableId) {
                setIsSelected((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        public void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                // The flags are copied and cleared under the lock, so a setter that runs during
                // this pass sets a bit that the next pass sees.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            com.jaldara.cn.home.room.theme.SpecialThemeResource themeResource = mThemeResource;
            java.lang.String themeResourceUrl = null;
            boolean isImage = false;
            boolean isVideo = false;
            java.lang.Integer themeResourceTypeGetTypeVALUES2 = null;
            java.lang.String themeResourceCoverUrl = null;
            java.lang.Boolean isSelected = mIsSelected;

            if ((dirtyFlags & 0x7L) != 0) {



                    // read themeResource != null
                    boolean themeResourceJavaLangObjectNull = false;



                    // When the resource is null, url and cover url stay null and are still passed
                    // to the video binding below.
                    themeResourceJavaLangObjectNull = (themeResource) != (null);
                if (themeResourceJavaLangObjectNull) {




                        // read themeResource.url
                        themeResourceUrl = themeResource.getUrl();
                        // read themeResource.coverUrl
                        themeResourceCoverUrl = themeResource.getCoverUrl();
                }
            }
            // The enum type numbers are read only when bit 0x1 or 0x4 is set, since visibility
            // depends only on the resource.
            if ((dirtyFlags & 0x5L) != 0) {



                    // read ThemeBackgroundType.IMAGE
                    com.jaldara.cn.home.room.data.models.ThemeBackgroundType ThemeBackgroundTypeIMAGE = com.jaldara.cn.home.room.data.models.ThemeBackgroundType.IMAGE;
                    // read com.jaldara.cn.home.room.data.models.ThemeBackgroundType.IMAGE.getType()
                    int ThemeBackgroundTypeIMAGEGetType = ThemeBackgroundTypeIMAGE.getType();
                    // read ThemeBackgroundType.VIDEO
                    com.jaldara.cn.home.room.data.models.ThemeBackgroundType ThemeBackgroundTypeVIDEO = com.jaldara.cn.home.room.data.models.ThemeBackgroundType.VIDEO;
                    // read com.jaldara.cn.home.room.data.models.ThemeBackgroundType.VIDEO.getType()
                    int ThemeBackgroundTypeVIDEOGetType = ThemeBackgroundTypeVIDEO.getType();

                if((dirtyFlags & 0x5L) != 0) {
                    // With a null resource the type stays null, and safeUnbox turns it into 0 for
                    // both comparisons below; a non-null type is compared with the VIDEO and IMAGE
                    // type numbers.
                    if(themeResource != null) {
                        // read themeResource.getType()
                        themeResourceTypeGetTypeVALUES2 = themeResource.getType();
                    }


                    // read themeResource.getType() == ThemeBackgroundType.VIDEO.getType()
                    isVideo = ViewDataBinding.safeUnbox(themeResourceTypeGetTypeVALUES2) == ThemeBackgroundTypeVIDEOGetType;
                    // read themeResource.getType() == ThemeBackgroundType.IMAGE.getType()
                    isImage = ViewDataBinding.safeUnbox(themeResourceTypeGetTypeVALUES2) == ThemeBackgroundTypeIMAGEGetType;
                }
            }
            // batch finished
            if ((dirtyFlags & 0x5L) != 0) {

                // Both views can end up hidden, for example when the type matches neither enum
                // number; these flags are recomputed only when bit 0x1 or 0x4 is set.
                ViewExtensionsKt.setViewVisible(this.imageView, isImage);
                ViewExtensionsKt.setViewVisible(this.videoView, isVideo);
            }
            if ((dirtyFlags & 0x7L) != 0) {

                // safeUnbox turns a null isSelected into false. Worked case: after
                // setIsSelected(true) alone the flags are 0x2, so 0x2 & 0x5 is 0 and visibility is
                // skipped, while 0x2 & 0x7 is 2 and this call runs with the current url and cover.
                HomeBindingsKt.bindVideoWithWifiAutoPlay(this.videoView, themeResourceUrl, themeResourceCoverUrl, androidx.databinding.ViewDataBinding.safeUnbox(isSelected));
            }
        }
        // dirty flag
        public  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): themeResource
            flag 1 (0x2L): isSelected
            flag 2 (0x4L): null
        flag mapping end*/
}
