package androidx.recyclerview;

/**
 * An AAPT-generated class to reference the resource identifiers present in the
 * recyclerview library's APK.
 */
public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static int fastScrollEnabled = 0x7f0401b1;

        public static int fastScrollHorizontalThumbDrawable = 0x7f0401b2;

        public static int fastScrollHorizontalTrackDrawable = 0x7f0401b3;

        public static int fastScrollVerticalThumbDrawable = 0x7f0401b4;

        public static int fastScrollVerticalTrackDrawable = 0x7f0401b5;

        public static int layoutManager = 0x7f04024d;

        public static int recyclerViewStyle = 0x7f040372;

        public static int reverseLayout = 0x7f040378;

        public static int spanCount = 0x7f0403b2;

        public static int stackFromEnd = 0x7f0403c1;
    }

    public static final class dimen {
        private dimen() {}

        public static int fastscroll_default_thickness = 0x7f0700a1;

        public static int fastscroll_margin = 0x7f0700a2;

        public static int fastscroll_minimum_range = 0x7f0700a3;

        public static int item_touch_helper_max_drag_scroll_per_frame = 0x7f0700ab;

        public static int item_touch_helper_swipe_escape_max_velocity = 0x7f0700ac;

        public static int item_touch_helper_swipe_escape_velocity = 0x7f0700ad;
    }

    public static final class id {
        private id() {}

        public static int item_touch_helper_previous_elevation = 0x7f0a024c;
    }

    public static final class styleable {
        private styleable() {}

        public static int RecyclerView_android_clipToPadding = 1;

        public static int RecyclerView_android_descendantFocusability = 2;

        public static int RecyclerView_android_orientation = 0;

        public static int RecyclerView_fastScrollEnabled = 3;

        public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;

        public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;

        public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;

        public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;

        public static int RecyclerView_layoutManager = 8;

        public static int RecyclerView_reverseLayout = 9;

        public static int RecyclerView_spanCount = 10;

        public static int RecyclerView_stackFromEnd = 11;

        public static int[] RecyclerView
                = { 0x010100c4, 0x010100eb, 0x010100f1, 0x7f0401b1, 0x7f0401b2,
                0x7f0401b3, 0x7f0401b4, 0x7f0401b5, 0x7f04024d, 0x7f040378,
                0x7f0403b2, 0x7f0403c1 };
    }
}
