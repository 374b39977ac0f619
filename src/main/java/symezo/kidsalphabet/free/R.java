package symezo.kidsalphabet.free;

public final class R {
    public static final class attr {
        public static final int backgroundColor=0x7f010000;
        public static final int primaryTextColor=0x7f010001;
        public static final int secondaryTextColor=0x7f010002;
        public static final int keywords=0x7f010003;
        public static final int refreshInterval=0x7f010004;
    }
    public static final class dimen {
        public static final int padding_large=0x7f050002;
        public static final int padding_medium=0x7f050001;
        public static final int padding_small=0x7f050000;
    }
    public static final class drawable {
        public static final int a=0x7f020000;
        public static final int aa=0x7f020001;
        public static final int ae=0x7f020002;
        public static final int b=0x7f020003;
        public static final int c=0x7f020004;
        public static final int d=0x7f020005;
        public static final int e=0x7f020006;
        public static final int f=0x7f020007;
        public static final int g=0x7f020008;
        public static final int h=0x7f020009;
        public static final int i=0x7f02000a;
        public static final int ic_action_search=0x7f02000b;
        public static final int ic_launcher=0x7f02000c;
        public static final int j=0x7f02000d;
        public static final int k=0x7f02000e;
        public static final int l=0x7f02000f;
        public static final int lang_dk=0x7f020010;
        public static final int lang_uk=0x7f020011;
        public static final int launcher_icon96=0x7f020012;
        public static final int m=0x7f020013;
        public static final int n=0x7f020014;
        public static final int o=0x7f020015;
        public static final int oe=0x7f020016;
        public static final int p=0x7f020017;
        public static final int q=0x7f020018;
        public static final int r=0x7f020019;
        public static final int s=0x7f02001a;
        public static final int spacer=0x7f02001b;
        public static final int t=0x7f02001c;
        public static final int u=0x7f02001d;
        public static final int v=0x7f02001e;
        public static final int w=0x7f02001f;
        public static final int x=0x7f020020;
        public static final int y=0x7f020021;
        public static final int z=0x7f020022;
    }
    public static final class id {
        public static final int LetterLayout=0x7f090000;
        public static final int adView=0x7f090025;
        public static final int lang_dk=0x7f09002d;
        public static final int lang_uk=0x7f09002c;
        public static final int letter_a=0x7f090002;
        public static final int letter_aa=0x7f090023;
        public static final int letter_aa1=0x7f090028;
        public static final int letter_aa2=0x7f090024;
        public static final int letter_aa22=0x7f09002a;
        public static final int letter_aa3=0x7f090026;
        public static final int letter_aa32=0x7f09002b;
        public static final int letter_aa333=0x7f090029;
        public static final int letter_aa4=0x7f090027;
        public static final int letter_ae=0x7f090021;
        public static final int letter_b=0x7f090003;
        public static final int letter_c=0x7f090004;
        public static final int letter_d=0x7f090005;
        public static final int letter_e=0x7f090006;
        public static final int letter_f=0x7f090008;
        public static final int letter_g=0x7f090009;
        public static final int letter_h=0x7f09000a;
        public static final int letter_i=0x7f09000b;
        public static final int letter_j=0x7f09000c;
        public static final int letter_k=0x7f09000e;
        public static final int letter_l=0x7f09000f;
        public static final int letter_m=0x7f090010;
        public static final int letter_n=0x7f090011;
        public static final int letter_o=0x7f090012;
        public static final int letter_oe=0x7f090022;
        public static final int letter_p=0x7f090014;
        public static final int letter_q=0x7f090015;
        public static final int letter_r=0x7f090016;
        public static final int letter_s=0x7f090017;
        public static final int letter_t=0x7f090018;
        public static final int letter_u=0x7f09001a;
        public static final int letter_v=0x7f09001b;
        public static final int letter_w=0x7f09001c;
        public static final int letter_x=0x7f09001d;
        public static final int letter_y=0x7f09001e;
        public static final int letter_z=0x7f090020;
        public static final int menu_settings=0x7f09002e;
        public static final int tableRow1=0x7f090001;
        public static final int tableRow2=0x7f090007;
        public static final int tableRow3=0x7f09000d;
        public static final int tableRow4=0x7f090013;
        public static final int tableRow5=0x7f090019;
        public static final int tableRow6=0x7f09001f;
    }
    public static final class layout {
        public static final int activity_kids_alphabet_dk=0x7f030000;
        public static final int activity_kids_alphabet_uk=0x7f030001;
        public static final int select_language=0x7f030002;
    }
    public static final class menu {
        public static final int activity_kids_alfabet=0x7f080000;
        public static final int select_language=0x7f080001;
    }
    public static final class raw {
        public static final int a=0x7f040000;
        public static final int a_uk=0x7f040001;
        public static final int aa=0x7f040002;
        public static final int ae=0x7f040003;
        public static final int b=0x7f040004;
        public static final int b_uk=0x7f040005;
        public static final int c=0x7f040006;
        public static final int c_uk=0x7f040007;
        public static final int d=0x7f040008;
        public static final int d_uk=0x7f040009;
        public static final int e=0x7f04000a;
        public static final int e_uk=0x7f04000b;
        public static final int f=0x7f04000c;
        public static final int f_uk=0x7f04000d;
        public static final int g=0x7f04000e;
        public static final int g_uk=0x7f04000f;
        public static final int h=0x7f040010;
        public static final int h_uk=0x7f040011;
        public static final int i=0x7f040012;
        public static final int i_uk=0x7f040013;
        public static final int j=0x7f040014;
        public static final int j_uk=0x7f040015;
        public static final int k=0x7f040016;
        public static final int k2=0x7f040017;
        public static final int k_uk=0x7f040018;
        public static final int l=0x7f040019;
        public static final int l_uk=0x7f04001a;
        public static final int letter01=0x7f04001b;
        public static final int m=0x7f04001c;
        public static final int m_uk=0x7f04001d;
        public static final int n=0x7f04001e;
        public static final int n_uk=0x7f04001f;
        public static final int o=0x7f040020;
        public static final int o_uk=0x7f040021;
        public static final int oe=0x7f040022;
        public static final int p=0x7f040023;
        public static final int p_uk=0x7f040024;
        public static final int q=0x7f040025;
        public static final int q_uk=0x7f040026;
        public static final int r=0x7f040027;
        public static final int r_uk=0x7f040028;
        public static final int s=0x7f040029;
        public static final int s_uk=0x7f04002a;
        public static final int start=0x7f04002b;
        public static final int startup=0x7f04002c;
        public static final int t=0x7f04002d;
        public static final int t_uk=0x7f04002e;
        public static final int thestartup=0x7f04002f;
        public static final int u=0x7f040030;
        public static final int u_uk=0x7f040031;
        public static final int v=0x7f040032;
        public static final int v_uk=0x7f040033;
        public static final int w=0x7f040034;
        public static final int w_uk=0x7f040035;
        public static final int x=0x7f040036;
        public static final int x_uk=0x7f040037;
        public static final int y=0x7f040038;
        public static final int y_uk=0x7f040039;
        public static final int z=0x7f04003a;
        public static final int z_uk=0x7f04003b;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int image1content=0x7f060003;
        public static final int menu_settings=0x7f060001;
        public static final int title_activity_kids_alphabet=0x7f060002;
        public static final int title_activity_select_language=0x7f060004;
    }
    public static final class style {
        public static final int AppTheme=0x7f070000;
    }
    public static final class styleable {
        public static final int com_admob_android_ads_AdView_backgroundColor=0;
        public static final int com_admob_android_ads_AdView_keywords=3;
        public static final int com_admob_android_ads_AdView_primaryTextColor=1;
        public static final int com_admob_android_ads_AdView_refreshInterval=4;
        public static final int com_admob_android_ads_AdView_secondaryTextColor=2;
        public static final int[] com_admob_android_ads_AdView={
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004
        };
    };
}
