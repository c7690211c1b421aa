/*
 * Supplies Picasso rounded-corner transformations for several image contexts. Each one is built
 * once, on first access, through a lazy delegate whose initializer is a factory object. Only
 * featuredImageTransformation is public; the rest are private to the companion.
 */
package app.common.request

import com.squareup.picasso.Transformation
import com.makeramen.roundedimageview.RoundedTransformationBuilder

/**
 * ImageTransformations - 图片变换对象
 * 定义不同场景下的图片显示变换效果
 * 通过懒加载避免重复创建 Transformation 对象
 */
class ProductImageTransforms {

    companion object ImageTransformations {
        /**
         * lazy accepts a factory object directly because each factory implements () ->
         * Transformation, so its invoke runs only once, on the first read.
         */
        private val productHeaderImageTransformation by lazy(ProductHeaderImageTransformFactory)
        private val menuImageTransformation by lazy(MenuImageTransformFactory)
        val featuredImageTransformation: Transformation by lazy(FeaturedImageTransformFactory)
        private val featuredSmallImageTransformation by lazy(FeaturedSmallImageTransformFactory)

        /**
         * Corner radius differs by context: 60dp for featured and product header, 36dp for small
         * featured, and 30dp for menu. oval(false) keeps a rounded rectangle rather than an
         * ellipse.
         */
        object FeaturedImageTransformFactory : () -> Transformation {
            override fun invoke(): Transformation {
                val builder = RoundedTransformationBuilder()
                builder.cornerRadiusDp(60f)
                builder.oval(false)
                return builder.build()
            }
        }

        object FeaturedSmallImageTransformFactory : () -> Transformation {
            override fun invoke(): Transformation {
                val builder = RoundedTransformationBuilder()
                builder.cornerRadiusDp(36f)
                builder.oval(false)
                return builder.build()
            }
        }
    }

    object ProductHeaderImageTransformFactory : () -> Transformation {
        override fun invoke(): Transformation {
            val builder = RoundedTransformationBuilder()
            builder.cornerRadiusDp(60f)
            builder.oval(false)
            return builder.build()
        }
    }

    object MenuImageTransformFactory : () -> Transformation {
        override fun invoke(): Transformation {
            val builder = RoundedTransformationBuilder()
            builder.cornerRadiusDp(30f)
            builder.oval(false)
            return builder.build()
        }
    }
}
