package com.jaldara.cn.ecommerce.common.model

/**
 * 图文样式信息
 */
data class ECommerceImageTextLayoutModel(
        /**
         *  圆角
         */
        var radius: Int? = null,

        /**
         * 描述字体大小
         */
        var introduceSize: String? = null,

        /**
         * 字体颜色
         */
        var fontColor: String? = null,

        /**
         * 文字到下侧的距离
         */
        val bottomMargin: String? = null,

        var besidesMargin: String? = null,


        var introduceColor: String? = null,

        /**
         * 主标题颜色
         */
        var mainTitleColor: String? = null,

        /**
         * 主标题和副标题的对齐方式
         */
        val mainTitleAlign: String? = null,

        /**
         * 文字到顶部的距离
         */
        var topMargin: String? = null,

        /**
         * 主标题字体大小
         */
        val mainTitleSize: String? = null,

        /**
         * 主标题是否加粗
         */
        var mainTitleBold: String? = null
)
