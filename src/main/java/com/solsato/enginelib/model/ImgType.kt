package com.solsato.enginelib.model

//编译后会得到一个枚举表
enum class ImgType(val value: Int){
    /**
     * Use value, not ordinal: the codes jump from 3 to 10.
     */
    IMAGE_TYPE_GRAY (0),                       ///< 灰度图片
    IMAGE_TYPE_BGR  (1),                       ///< BGR 图片
    IMAGE_TYPE_RGB  (2),                       ///< RGB 图片
    IMAGE_TYPE_RGBA (3),                       ///< RGBA 图片
    IMAGE_TYPE_RGBA_DEPTH_ANDROID   (10),      ///< Android RGBA 与 depth 拼接的图像
    IMAGE_TYPE_RGBA_DEPTH_IOS       (11)       ///< iOS RGBA 与 depth 拼接的图像
}
