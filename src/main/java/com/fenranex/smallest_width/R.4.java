package com.fenranex.smallest_width;

// Holds the drawable resource id constants for the Facebook emoji images.
public final class R {

    public static final class drawable {
        public static final int emoji_facebook_1f610 = 0x7f08075e;

        public static final int emoji_facebook_1f611 = 0x7f08075f;

        public static final int emoji_facebook_1f612 = 0x7f080760;

        public static final int emoji_facebook_1f613 = 0x7f080761;

        public static final int emoji_facebook_1f614 = 0x7f080762;

        public static final int emoji_facebook_1f615 = 0x7f080763;

        public static final int emoji_facebook_1f616 = 0x7f080764;

        public static final int emoji_facebook_1f617 = 0x7f080765;

        public static final int emoji_facebook_1f618 = 0x7f080766;

        public static final int emoji_facebook_1f619 = 0x7f080767;

        public static final int emoji_facebook_1f61a = 0x7f080768;

        public static final int emoji_facebook_1f61b = 0x7f080769;

        public static final int emoji_facebook_1f61c = 0x7f08076a;

        public static final int emoji_facebook_1f61d = 0x7f08076b;

        public static final int emoji_facebook_1f61e = 0x7f08076c;

        public static final int emoji_facebook_1f61f = 0x7f08076d;

        public static final int emoji_facebook_1f620 = 0x7f08076e;

        public static final int emoji_facebook_1f621 = 0x7f08076f;

        public static final int emoji_facebook_1f622 = 0x7f080770;

        public static final int emoji_facebook_1f623 = 0x7f080771;

        public static final int emoji_facebook_1f624 = 0x7f080772;

        public static final int emoji_facebook_1f625 = 0x7f080773;

        public static final int emoji_facebook_1f626 = 0x7f080774;

        public static final int emoji_facebook_1f627 = 0x7f080775;

        public static final int emoji_facebook_1f628 = 0x7f080776;

        public static final int emoji_facebook_1f629 = 0x7f080777;

        public static final int emoji_facebook_1f62a = 0x7f080778;

        public static final int emoji_facebook_1f62b = 0x7f080779;

        public static final int emoji_facebook_1f62c = 0x7f08077a;

        public static final int emoji_facebook_1f62d = 0x7f08077b;

        public static final int emoji_facebook_1f62e = 0x7f08077c;

        public static final int emoji_facebook_1f62f = 0x7f08077d;

        public static final int emoji_facebook_1f630 = 0x7f08077e;

        public static final int emoji_facebook_1f631 = 0x7f08077f;

        public static final int emoji_facebook_1f632 = 0x7f080780;

        public static final int emoji_facebook_1f633 = 0x7f080781;

        public static final int emoji_facebook_1f634 = 0x7f080782;

        public static final int emoji_facebook_1f635 = 0x7f080783;

        public static final int emoji_facebook_1f636 = 0x7f080784;

        public static final int emoji_facebook_1f637 = 0x7f080785;

        public static final int emoji_facebook_1f638 = 0x7f080786;

        public static final int emoji_facebook_1f639 = 0x7f080787;

        public static final int emoji_facebook_1f63a = 0x7f080788;

        public static final int emoji_facebook_1f63b = 0x7f080789;

        public static final int emoji_facebook_1f63c = 0x7f08078a;

        public static final int emoji_facebook_1f63d = 0x7f08078b;

        public static final int emoji_facebook_1f63e = 0x7f08078c;

        public static final int emoji_facebook_1f63f = 0x7f08078d;

        public static final int emoji_facebook_1f640 = 0x7f08078e;

        public static final int emoji_facebook_1f641 = 0x7f08078f;

        public static final int emoji_facebook_1f642 = 0x7f080790;

        public static final int emoji_facebook_1f643 = 0x7f080791;

        public static final int emoji_facebook_1f644 = 0x7f080792;

        public static final int emoji_facebook_1f645 = 0x7f080793;

        public static final int emoji_facebook_1f645_1f3fb = 0x7f080794;

        public static final int emoji_facebook_1f645_1f3fc = 0x7f080795;

        public static final int emoji_facebook_1f645_1f3fd = 0x7f080796;

        public static final int emoji_facebook_1f645_1f3fe = 0x7f080797;

        public static final int emoji_facebook_1f645_1f3ff = 0x7f080798;

        public static final int emoji_facebook_1f645_200d_2640_fe0f = 0x7f080799;

        public static final int emoji_facebook_1f645_200d_2642_fe0f = 0x7f08079a;

        public static final int emoji_facebook_1f646 = 0x7f08079b;

        public static final int emoji_facebook_1f646_1f3fb = 0x7f08079c;

        public static final int emoji_facebook_1f646_1f3fc = 0x7f08079d;

        public static final int emoji_facebook_1f646_1f3fd = 0x7f08079e;

        public static final int emoji_facebook_1f646_1f3fe = 0x7f08079f;

        public static final int emoji_facebook_1f646_1f3ff = 0x7f0807a0;

        public static final int emoji_facebook_1f646_200d_2640_fe0f = 0x7f0807a1;

        public static final int emoji_facebook_1f646_200d_2642_fe0f = 0x7f0807a2;

        public static final int emoji_facebook_1f647 = 0x7f0807a3;

        public static final int emoji_facebook_1f647_1f3fb = 0x7f0807a4;

        public static final int emoji_facebook_1f647_1f3fc = 0x7f0807a5;

        public static final int emoji_facebook_1f647_1f3fd = 0x7f0807a6;

        public static final int emoji_facebook_1f647_1f3fe = 0x7f0807a7;

        public static final int emoji_facebook_1f647_1f3ff = 0x7f0807a8;

        public static final int emoji_facebook_1f647_200d_2640_fe0f = 0x7f0807a9;

        public static final int emoji_facebook_1f647_200d_2642_fe0f = 0x7f0807aa;

        public static final int emoji_facebook_1f648 = 0x7f0807ab;

        public static final int emoji_facebook_1f649 = 0x7f0807ac;

        public static final int emoji_facebook_1f64a = 0x7f0807ad;

        public static final int emoji_facebook_1f64b = 0x7f0807ae;

        public static final int emoji_facebook_1f64b_1f3fb = 0x7f0807af;

        public static final int emoji_facebook_1f64b_1f3fc = 0x7f0807b0;

        public static final int emoji_facebook_1f64b_1f3fd = 0x7f0807b1;

        public static final int emoji_facebook_1f64b_1f3fe = 0x7f0807b2;

        public static final int emoji_facebook_1f64b_1f3ff = 0x7f0807b3;

        public static final int emoji_facebook_1f64b_200d_2640_fe0f = 0x7f0807b4;

        public static final int emoji_facebook_1f64b_200d_2642_fe0f = 0x7f0807b5;

        public static final int emoji_facebook_1f64c = 0x7f0807b6;

        public static final int emoji_facebook_1f64c_1f3fb = 0x7f0807b7;

        public static final int emoji_facebook_1f64c_1f3fc = 0x7f0807b8;

        public static final int emoji_facebook_1f64c_1f3fd = 0x7f0807b9;

        public static final int emoji_facebook_1f64c_1f3fe = 0x7f0807ba;

        public static final int emoji_facebook_1f64c_1f3ff = 0x7f0807bb;

        public static final int emoji_facebook_1f64d = 0x7f0807bc;

        public static final int emoji_facebook_1f64d_1f3fb = 0x7f0807bd;

        public static final int emoji_facebook_1f64d_1f3fc = 0x7f0807be;

        public static final int emoji_facebook_1f64d_1f3fd = 0x7f0807bf;

        public static final int emoji_facebook_1f64d_1f3fe = 0x7f0807c0;

        public static final int emoji_facebook_1f64d_1f3ff = 0x7f0807c1;

        public static final int emoji_facebook_1f64d_200d_2640_fe0f = 0x7f0807c2;

        public static final int emoji_facebook_1f64d_200d_2642_fe0f = 0x7f0807c3;

        public static final int emoji_facebook_1f64e = 0x7f0807c4;

        public static final int emoji_facebook_1f64e_1f3fb = 0x7f0807c5;

        public static final int emoji_facebook_1f64e_1f3fc = 0x7f0807c6;

        public static final int emoji_facebook_1f64e_1f3fd = 0x7f0807c7;

        public static final int emoji_facebook_1f64e_1f3fe = 0x7f0807c8;

        public static final int emoji_facebook_1f64e_1f3ff = 0x7f0807c9;

        public static final int emoji_facebook_1f64e_200d_2640_fe0f = 0x7f0807ca;

        public static final int emoji_facebook_1f64e_200d_2642_fe0f = 0x7f0807cb;

        public static final int emoji_facebook_1f64f = 0x7f0807cc;

        public static final int emoji_facebook_1f64f_1f3fb = 0x7f0807cd;

        public static final int emoji_facebook_1f64f_1f3fc = 0x7f0807ce;

        public static final int emoji_facebook_1f64f_1f3fd = 0x7f0807cf;

        public static final int emoji_facebook_1f64f_1f3fe = 0x7f0807d0;

        public static final int emoji_facebook_1f64f_1f3ff = 0x7f0807d1;

        public static final int emoji_facebook_1f680 = 0x7f0807d2;

        public static final int emoji_facebook_1f681 = 0x7f0807d3;

        public static final int emoji_facebook_1f682 = 0x7f0807d4;

        public static final int emoji_facebook_1f683 = 0x7f0807d5;

        public static final int emoji_facebook_1f684 = 0x7f0807d6;

        public static final int emoji_facebook_1f685 = 0x7f0807d7;

        public static final int emoji_facebook_1f686 = 0x7f0807d8;

        public static final int emoji_facebook_1f687 = 0x7f0807d9;

        public static final int emoji_facebook_1f688 = 0x7f0807da;

        public static final int emoji_facebook_1f689 = 0x7f0807db;

        public static final int emoji_facebook_1f68a = 0x7f0807dc;

        public static final int emoji_facebook_1f68b = 0x7f0807dd;

        public static final int emoji_facebook_1f68c = 0x7f0807de;

        public static final int emoji_facebook_1f68d = 0x7f0807df;

        public static final int emoji_facebook_1f68e = 0x7f0807e0;

        public static final int emoji_facebook_1f68f = 0x7f0807e1;

        public static final int emoji_facebook_1f690 = 0x7f0807e2;

        public static final int emoji_facebook_1f691 = 0x7f0807e3;

        public static final int emoji_facebook_1f692 = 0x7f0807e4;

        public static final int emoji_facebook_1f693 = 0x7f0807e5;

        public static final int emoji_facebook_1f694 = 0x7f0807e6;

        public static final int emoji_facebook_1f695 = 0x7f0807e7;

        public static final int emoji_facebook_1f696 = 0x7f0807e8;

        public static final int emoji_facebook_1f697 = 0x7f0807e9;

        public static final int emoji_facebook_1f698 = 0x7f0807ea;

        public static final int emoji_facebook_1f69a = 0x7f0807eb;

        public static final int emoji_facebook_1f69b = 0x7f0807ec;

        public static final int emoji_facebook_1f69c = 0x7f0807ed;

        public static final int emoji_facebook_1f69d = 0x7f0807ee;

        public static final int emoji_facebook_1f69e = 0x7f0807ef;

        public static final int emoji_facebook_1f69f = 0x7f0807f0;

        public static final int emoji_facebook_1f6a0 = 0x7f0807f1;

        public static final int emoji_facebook_1f6a1 = 0x7f0807f2;

        public static final int emoji_facebook_1f6a2 = 0x7f0807f3;

        public static final int emoji_facebook_1f6a3 = 0x7f0807f4;

        public static final int emoji_facebook_1f6a3_1f3fb = 0x7f0807f5;

        public static final int emoji_facebook_1f6a3_1f3fc = 0x7f0807f6;

        public static final int emoji_facebook_1f6a3_1f3fd = 0x7f0807f7;

        public static final int emoji_facebook_1f6a3_1f3fe = 0x7f0807f8;

        public static final int emoji_facebook_1f6a3_1f3ff = 0x7f0807f9;

        public static final int emoji_facebook_1f6a3_200d_2640_fe0f = 0x7f0807fa;

        public static final int emoji_facebook_1f6a3_200d_2642_fe0f = 0x7f0807fb;

        public static final int emoji_facebook_1f6a4 = 0x7f0807fc;

        public static final int emoji_facebook_1f6a5 = 0x7f0807fd;

        public static final int emoji_facebook_1f6a6 = 0x7f0807fe;

        public static final int emoji_facebook_1f6a7 = 0x7f0807ff;

        public static final int emoji_facebook_1f6a8 = 0x7f080800;

        public static final int emoji_facebook_1f6a9 = 0x7f080801;

        public static final int emoji_facebook_1f6aa = 0x7f080802;

        public static final int emoji_facebook_1f6ab = 0x7f080803;

        public static final int emoji_facebook_1f6ac = 0x7f080804;

        public static final int emoji_facebook_1f6ad = 0x7f080805;

        public static final int emoji_facebook_1f6ae = 0x7f080806;

        public static final int emoji_facebook_1f6af = 0x7f080807;

        public static final int emoji_facebook_1f6b0 = 0x7f080808;

        public static final int emoji_facebook_1f6b1 = 0x7f080809;

        public static final int emoji_facebook_1f6b2 = 0x7f08080a;

        public static final int emoji_facebook_1f6b3 = 0x7f08080b;

        public static final int emoji_facebook_1f6b4 = 0x7f08080c;

        public static final int emoji_facebook_1f6b4_1f3fb = 0x7f08080d;

        public static final int emoji_facebook_1f6b4_1f3fc = 0x7f08080e;

        public static final int emoji_facebook_1f6b4_1f3fd = 0x7f08080f;

        public static final int emoji_facebook_1f6b4_1f3fe = 0x7f080810;

        public static final int emoji_facebook_1f6b4_1f3ff = 0x7f080811;

        public static final int emoji_facebook_1f6b4_200d_2640_fe0f = 0x7f080812;

        public static final int emoji_facebook_1f6b4_200d_2642_fe0f = 0x7f080813;

        public static final int emoji_facebook_1f6b5 = 0x7f080814;

        public static final int emoji_facebook_1f6b5_1f3fb = 0x7f080815;

        public static final int emoji_facebook_1f6b5_1f3fc = 0x7f080816;

        public static final int emoji_facebook_1f6b5_1f3fd = 0x7f080817;

        public static final int emoji_facebook_1f6b5_1f3fe = 0x7f080818;

        public static final int emoji_facebook_1f6b5_1f3ff = 0x7f080819;

        public static final int emoji_facebook_1f6b5_200d_2640_fe0f = 0x7f08081a;

        public static final int emoji_facebook_1f6b5_200d_2642_fe0f = 0x7f08081b;

        public static final int emoji_facebook_1f6b6 = 0x7f08081c;

        public static final int emoji_facebook_1f6b6_1f3fb = 0x7f08081d;

        public static final int emoji_facebook_1f6b6_1f3fc = 0x7f08081e;

        public static final int emoji_facebook_1f6b6_1f3fd = 0x7f08081f;

        public static final int emoji_facebook_1f6b6_1f3fe = 0x7f080820;

        public static final int emoji_facebook_1f6b6_1f3ff = 0x7f080821;

        public static final int emoji_facebook_1f6b6_200d_2640_fe0f = 0x7f080822;

        public static final int emoji_facebook_1f6b6_200d_2642_fe0f = 0x7f080823;

        public static final int emoji_facebook_1f6b7 = 0x7f080824;

        public static final int emoji_facebook_1f6b8 = 0x7f080825;

        public static final int emoji_facebook_1f6b9 = 0x7f080826;

        public static final int emoji_facebook_1f6ba = 0x7f080827;

        public static final int emoji_facebook_1f6bb = 0x7f080828;

        public static final int emoji_facebook_1f6bc = 0x7f080829;

        public static final int emoji_facebook_1f6bd = 0x7f08082a;

        public static final int emoji_facebook_1f6be = 0x7f08082b;

        public static final int emoji_facebook_1f6bf = 0x7f08082c;

        public static final int emoji_facebook_1f6c0 = 0x7f08082d;

        public static final int emoji_facebook_1f6c0_1f3fb = 0x7f08082e;

        public static final int emoji_facebook_1f6c0_1f3fc = 0x7f08082f;

        public static final int emoji_facebook_1f6c0_1f3fd = 0x7f080830;

        public static final int emoji_facebook_1f6c0_1f3fe = 0x7f080831;

        public static final int emoji_facebook_1f6c0_1f3ff = 0x7f080832;

        public static final int emoji_facebook_1f6c1 = 0x7f080833;

        public static final int emoji_facebook_1f6c2 = 0x7f080834;

        public static final int emoji_facebook_1f6c3 = 0x7f080835;

        public static final int emoji_facebook_1f6c4 = 0x7f080836;

        public static final int emoji_facebook_1f6c5 = 0x7f080837;

        public static final int emoji_facebook_1f6cb = 0x7f080838;

        public static final int emoji_facebook_1f6cc = 0x7f080839;

        public static final int emoji_facebook_1f6cc_1f3fb = 0x7f08083a;

        public static final int emoji_facebook_1f6cc_1f3fc = 0x7f08083b;

        public static final int emoji_facebook_1f6cc_1f3fd = 0x7f08083c;

        public static final int emoji_facebook_1f6cc_1f3fe = 0x7f08083d;

        public static final int emoji_facebook_1f6cc_1f3ff = 0x7f08083e;

        public static final int emoji_facebook_1f6cd = 0x7f08083f;

        public static final int emoji_facebook_1f6ce = 0x7f080840;

        public static final int emoji_facebook_1f6cf = 0x7f080841;

        public static final int emoji_facebook_1f6d0 = 0x7f080842;

        public static final int emoji_facebook_1f6d1 = 0x7f080843;

        public static final int emoji_facebook_1f6e0 = 0x7f080844;

        public static final int emoji_facebook_1f6e1 = 0x7f080845;

        public static final int emoji_facebook_1f6e2 = 0x7f080846;

        public static final int emoji_facebook_1f6e4 = 0x7f080847;

        public static final int emoji_facebook_1f6e5 = 0x7f080848;

        public static final int emoji_facebook_1f6e9 = 0x7f080849;

        public static final int emoji_facebook_1f6eb = 0x7f08084a;

        public static final int emoji_facebook_1f6ec = 0x7f08084b;

        public static final int emoji_facebook_1f6f0 = 0x7f08084c;

        public static final int emoji_facebook_1f6f3 = 0x7f08084d;

        public static final int emoji_facebook_1f6f4 = 0x7f08084e;

        public static final int emoji_facebook_1f6f5 = 0x7f08084f;

        public static final int emoji_facebook_1f910 = 0x7f080850;

        public static final int emoji_facebook_1f911 = 0x7f080851;

        public static final int emoji_facebook_1f912 = 0x7f080852;

        public static final int emoji_facebook_1f913 = 0x7f080853;

        public static final int emoji_facebook_1f914 = 0x7f080854;

        public static final int emoji_facebook_1f915 = 0x7f080855;

        public static final int emoji_facebook_1f916 = 0x7f080856;

        public static final int emoji_facebook_1f917 = 0x7f080857;

        public static final int emoji_facebook_1f918 = 0x7f080858;

        public static final int emoji_facebook_1f918_1f3fb = 0x7f080859;

        public static final int emoji_facebook_1f918_1f3fc = 0x7f08085a;

        public static final int emoji_facebook_1f918_1f3fd = 0x7f08085b;

        public static final int emoji_facebook_1f918_1f3fe = 0x7f08085c;

        public static final int emoji_facebook_1f918_1f3ff = 0x7f08085d;

        public static final int emoji_facebook_1f91a = 0x7f08085e;

        public static final int emoji_facebook_1f91a_1f3fb = 0x7f08085f;

        public static final int emoji_facebook_1f91a_1f3fc = 0x7f080860;

        public static final int emoji_facebook_1f91a_1f3fd = 0x7f080861;

        public static final int emoji_facebook_1f91a_1f3fe = 0x7f080862;

        public static final int emoji_facebook_1f91a_1f3ff = 0x7f080863;

        public static final int emoji_facebook_1f91b = 0x7f080864;

        public static final int emoji_facebook_1f91b_1f3fb = 0x7f080865;

        public static final int emoji_facebook_1f91b_1f3fc = 0x7f080866;

        public static final int emoji_facebook_1f91b_1f3fd = 0x7f080867;

        public static final int emoji_facebook_1f91b_1f3fe = 0x7f080868;

        public static final int emoji_facebook_1f91b_1f3ff = 0x7f080869;

        public static final int emoji_facebook_1f91c = 0x7f08086a;

        public static final int emoji_facebook_1f91c_1f3fb = 0x7f08086b;

        public static final int emoji_facebook_1f91c_1f3fc = 0x7f08086c;

        public static final int emoji_facebook_1f91c_1f3fd = 0x7f08086d;

        public static final int emoji_facebook_1f91c_1f3fe = 0x7f08086e;

        public static final int emoji_facebook_1f91c_1f3ff = 0x7f08086f;

        public static final int emoji_facebook_1f91d = 0x7f080870;

        public static final int emoji_facebook_1f91d_1f3fb = 0x7f080871;

        public static final int emoji_facebook_1f91d_1f3fc = 0x7f080872;

        public static final int emoji_facebook_1f91d_1f3fd = 0x7f080873;

        public static final int emoji_facebook_1f91d_1f3fe = 0x7f080874;

        public static final int emoji_facebook_1f91d_1f3ff = 0x7f080875;

        public static final int emoji_facebook_1f91e = 0x7f080876;

        public static final int emoji_facebook_1f91e_1f3fb = 0x7f080877;

        public static final int emoji_facebook_1f91e_1f3fc = 0x7f080878;

        public static final int emoji_facebook_1f91e_1f3fd = 0x7f080879;

        public static final int emoji_facebook_1f91e_1f3fe = 0x7f08087a;

        public static final int emoji_facebook_1f91e_1f3ff = 0x7f08087b;

        public static final int emoji_facebook_1f920 = 0x7f08087c;

        public static final int emoji_facebook_1f921 = 0x7f08087d;

        public static final int emoji_facebook_1f922 = 0x7f08087e;

        public static final int emoji_facebook_1f923 = 0x7f08087f;

        public static final int emoji_facebook_1f924 = 0x7f080880;

        public static final int emoji_facebook_1f925 = 0x7f080881;

        public static final int emoji_facebook_1f926 = 0x7f080882;

        public static final int emoji_facebook_1f926_1f3fb = 0x7f080883;

        public static final int emoji_facebook_1f926_1f3fc = 0x7f080884;

        public static final int emoji_facebook_1f926_1f3fd = 0x7f080885;

        public static final int emoji_facebook_1f926_1f3fe = 0x7f080886;

        public static final int emoji_facebook_1f926_1f3ff = 0x7f080887;

        public static final int emoji_facebook_1f926_200d_2640_fe0f = 0x7f080888;

        public static final int emoji_facebook_1f926_200d_2642_fe0f = 0x7f080889;
    }
}
