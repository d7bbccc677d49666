// Stand-in for WhyNotImageCarousel (org.imaginativeworld.whynotimagecarousel, not served): one item.
package org.imaginativeworld.whynotimagecarousel.model

data class CarouselItem(val imageUrl: String? = null)
