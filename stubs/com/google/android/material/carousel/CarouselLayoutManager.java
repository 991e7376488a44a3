// Stand-in for Material's CarouselLayoutManager (not in the served Material 1.4.0).
package com.google.android.material.carousel;

public class CarouselLayoutManager {
    public void i0() {
    }
}
