package com.alvoVex.americantiredistributors;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int ic_action_screen_locked_to_landscape=0x7f020000;
        public static final int ic_action_screen_locked_to_portrait=0x7f020001;
        public static final int ic_launcher=0x7f020002;
        public static final int icon_bookmark=0x7f020003;
        public static final int icon_orientation=0x7f020004;
        public static final int splash_background=0x7f020005;
    }
    public static final class id {
        public static final int action_bookmarks=0x7f080005;
        public static final int action_orientation=0x7f080006;
        public static final int lblListHeader=0x7f080002;
        public static final int lblListItem=0x7f080003;
        public static final int lvExp=0x7f080004;
        public static final int my_browser=0x7f080001;
        public static final int my_pager=0x7f080000;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int fragment_main=0x7f030001;
        public static final int list_group=0x7f030002;
        public static final int list_item=0x7f030003;
        public static final int list_main=0x7f030004;
        public static final int splash=0x7f030005;
    }
    public static final class menu {
        public static final int droid_menu=0x7f070000;
    }
    public static final class raw {
        public static final int data=0x7f040000;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
    }
}
