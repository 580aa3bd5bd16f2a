package com.fenranex.smallest_width;

// Holds the drawable resource id constants for the Facebook emoji images.
public final class R {
    private R() {}

    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f070052;
        public static final int activity_vertical_margin=0x7f070053;
        public static final int beauty_brand_adapter_textsize=0x7f070056;
        public static final int beauty_brand_adapter_textsize_1920x1080=0x7f070057;
        public static final int beauty_morecomment_rightmargin=0x7f070058;
        public static final int beauty_morecomment_rightmargin_1920x1080=0x7f070059;
        public static final int beauty_newcomment_rightmargin=0x7f07005a;
        public static final int beauty_newcomment_rightmargin_1920x1080=0x7f07005b;
        public static final int beauty_newproduct__titletextsize=0x7f07005c;
        public static final int beauty_newproduct__titletextsize_1920x1080=0x7f07005d;
        public static final int beauty_newproduct_textsize=0x7f07005e;
        public static final int beauty_newproduct_textsize_1920x1080=0x7f07005f;
        public static final int beauty_product_addtag_textsize=0x7f070060;
        public static final int beauty_product_addtag_textsize2=0x7f070061;
        public static final int beauty_product_addtag_textsize2_1920x1080=0x7f070062;
        public static final int beauty_product_addtag_textsize3=0x7f070063;
        public static final int beauty_product_addtag_textsize3_1920x1080=0x7f070064;
        public static final int beauty_product_addtag_textsize_1920x1080=0x7f070065;
        public static final int border_thickness=0x7f070066;
        public static final int button_margin=0x7f070067;
        public static final int button_size=0x7f070068;
        public static final int cardview_anim_circlenum=0x7f070069;
        public static final int cardview_anim_circlenum_1920x1080=0x7f07006a;
        public static final int cardview_header_topmargin=0x7f07006e;
        public static final int cardview_header_topmargin_1920x1080=0x7f07006f;
        public static final int cardview_topmargin=0x7f070070;
        public static final int cardview_topmargin_1920x1080=0x7f070071;
        public static final int collapsed_float_margin=0x7f070074;
        public static final int collapsed_float_offset_y=0x7f070075;
        public static final int collapsed_header_height=0x7f070076;
        public static final int common_margin=0x7f070077;
        public static final int common_margin_10=0x7f070078;
        public static final int corner_length=0x7f070080;
        public static final int corner_thickness=0x7f070081;
        public static final int dialogTitleTextSize=0x7f0700bb;
        public static final int dialog_radius=0x7f0700bc;
        public static final int dp2=0x7f0700bf;
        public static final int dp33=0x7f0700c0;
        public static final int dp_0=0x7f0700c1;
        public static final int dp_0_1=0x7f0700c2;
        public static final int dp_0_5=0x7f0700c3;
        public static final int dp_1=0x7f0700c6;
        public static final int dp_10=0x7f0700c7;
        public static final int dp_100=0x7f0700c8;
        public static final int dp_101=0x7f0700c9;
        public static final int dp_102=0x7f0700ca;
        public static final int dp_103=0x7f0700cb;
        public static final int dp_104=0x7f0700cc;
        public static final int dp_105=0x7f0700cd;
        public static final int dp_106=0x7f0700ce;
        public static final int dp_107=0x7f0700cf;
        public static final int dp_108=0x7f0700d0;
        public static final int dp_109=0x7f0700d1;
        public static final int dp_11=0x7f0700d3;
        public static final int dp_110=0x7f0700d4;
        public static final int dp_111=0x7f0700d5;
        public static final int dp_112=0x7f0700d6;
        public static final int dp_113=0x7f0700d7;
        public static final int dp_114=0x7f0700d8;
        public static final int dp_115=0x7f0700d9;
        public static final int dp_116=0x7f0700da;
        public static final int dp_117=0x7f0700db;
        public static final int dp_118=0x7f0700dc;
        public static final int dp_119=0x7f0700dd;
        public static final int dp_12=0x7f0700de;
        public static final int dp_120=0x7f0700df;
        public static final int dp_121=0x7f0700e0;
        public static final int dp_122=0x7f0700e1;
        public static final int dp_123=0x7f0700e2;
        public static final int dp_124=0x7f0700e3;
        public static final int dp_125=0x7f0700e4;
        public static final int dp_126=0x7f0700e5;
        public static final int dp_127=0x7f0700e6;
        public static final int dp_128=0x7f0700e7;
        public static final int dp_129=0x7f0700e8;
        public static final int dp_13=0x7f0700e9;
        public static final int dp_130=0x7f0700ea;
        public static final int dp_131=0x7f0700eb;
        public static final int dp_132=0x7f0700ec;
        public static final int dp_133=0x7f0700ed;
        public static final int dp_134=0x7f0700ee;
        public static final int dp_135=0x7f0700ef;
        public static final int dp_136=0x7f0700f0;
        public static final int dp_137=0x7f0700f1;
        public static final int dp_138=0x7f0700f2;
        public static final int dp_139=0x7f0700f3;
        public static final int dp_14=0x7f0700f4;
        public static final int dp_140=0x7f0700f5;
        public static final int dp_141=0x7f0700f6;
        public static final int dp_142=0x7f0700f7;
        public static final int dp_143=0x7f0700f8;
        public static final int dp_144=0x7f0700f9;
        public static final int dp_145=0x7f0700fa;
        public static final int dp_146=0x7f0700fb;
        public static final int dp_147=0x7f0700fc;
        public static final int dp_148=0x7f0700fd;
        public static final int dp_149=0x7f0700fe;
        public static final int dp_15=0x7f0700ff;
        public static final int dp_150=0x7f070100;
        public static final int dp_151=0x7f070101;
        public static final int dp_152=0x7f070102;
        public static final int dp_153=0x7f070103;
        public static final int dp_154=0x7f070104;
        public static final int dp_155=0x7f070105;
        public static final int dp_156=0x7f070106;
        public static final int dp_157=0x7f070107;
        public static final int dp_158=0x7f070108;
        public static final int dp_159=0x7f070109;
        public static final int dp_16=0x7f07010a;
        public static final int dp_160=0x7f07010b;
        public static final int dp_161=0x7f07010c;
        public static final int dp_162=0x7f07010d;
        public static final int dp_163=0x7f07010e;
        public static final int dp_164=0x7f07010f;
        public static final int dp_165=0x7f070110;
        public static final int dp_166=0x7f070111;
        public static final int dp_167=0x7f070112;
        public static final int dp_168=0x7f070113;
        public static final int dp_169=0x7f070114;
        public static final int dp_17=0x7f070115;
        public static final int dp_170=0x7f070116;
        public static final int dp_171=0x7f070117;
        public static final int dp_172=0x7f070118;
        public static final int dp_173=0x7f070119;
        public static final int dp_174=0x7f07011a;
        public static final int dp_175=0x7f07011b;
        public static final int dp_176=0x7f07011c;
        public static final int dp_177=0x7f07011d;
        public static final int dp_178=0x7f07011e;
        public static final int dp_179=0x7f07011f;
        public static final int dp_18=0x7f070120;
        public static final int dp_180=0x7f070121;
        public static final int dp_181=0x7f070122;
        public static final int dp_182=0x7f070123;
        public static final int dp_183=0x7f070124;
        public static final int dp_184=0x7f070125;
        public static final int dp_185=0x7f070126;
        public static final int dp_186=0x7f070127;
        public static final int dp_187=0x7f070128;
        public static final int dp_188=0x7f070129;
        public static final int dp_189=0x7f07012a;
        public static final int dp_19=0x7f07012c;
        public static final int dp_190=0x7f07012d;
        public static final int dp_191=0x7f07012e;
        public static final int dp_192=0x7f07012f;
        public static final int dp_193=0x7f070130;
        public static final int dp_194=0x7f070131;
        public static final int dp_195=0x7f070132;
        public static final int dp_196=0x7f070133;
        public static final int dp_197=0x7f070134;
        public static final int dp_198=0x7f070135;
        public static final int dp_199=0x7f070136;
        public static final int dp_1_5=0x7f070137;
        public static final int dp_2=0x7f070138;
        public static final int dp_20=0x7f070139;
        public static final int dp_200=0x7f07013a;
        public static final int dp_201=0x7f07013b;
        public static final int dp_202=0x7f07013c;
        public static final int dp_203=0x7f07013d;
        public static final int dp_204=0x7f07013e;
        public static final int dp_205=0x7f07013f;
        public static final int dp_206=0x7f070140;
        public static final int dp_207=0x7f070141;
        public static final int dp_208=0x7f070142;
        public static final int dp_209=0x7f070143;
        public static final int dp_21=0x7f070144;
        public static final int dp_210=0x7f070145;
        public static final int dp_211=0x7f070146;
        public static final int dp_212=0x7f070147;
        public static final int dp_213=0x7f070148;
        public static final int dp_214=0x7f070149;
        public static final int dp_215=0x7f07014a;
        public static final int dp_216=0x7f07014b;
        public static final int dp_219=0x7f07014e;
        public static final int dp_22=0x7f07014f;
        public static final int dp_220=0x7f070150;
        public static final int dp_221=0x7f070151;
        public static final int dp_222=0x7f070152;
        public static final int dp_223=0x7f070153;
        public static final int dp_224=0x7f070154;
        public static final int dp_225=0x7f070155;
        public static final int dp_226=0x7f070156;
        public static final int dp_227=0x7f070157;
        public static final int dp_228=0x7f070158;
        public static final int dp_229=0x7f070159;
        public static final int dp_23=0x7f07015a;
        public static final int dp_230=0x7f07015b;
        public static final int dp_231=0x7f07015c;
        public static final int dp_232=0x7f07015d;
        public static final int dp_233=0x7f07015e;
        public static final int dp_234=0x7f07015f;
        public static final int dp_235=0x7f070160;
        public static final int dp_236=0x7f070161;
        public static final int dp_237=0x7f070162;
        public static final int dp_238=0x7f070163;
        public static final int dp_239=0x7f070164;
        public static final int dp_24=0x7f070165;
        public static final int dp_240=0x7f070166;
        public static final int dp_241=0x7f070167;
        public static final int dp_242=0x7f070168;
        public static final int dp_243=0x7f070169;
        public static final int dp_244=0x7f07016a;
        public static final int dp_245=0x7f07016b;
        public static final int dp_246=0x7f07016c;
        public static final int dp_247=0x7f07016d;
        public static final int dp_248=0x7f07016e;
        public static final int dp_249=0x7f07016f;
        public static final int dp_25=0x7f070170;
        public static final int dp_250=0x7f070171;
        public static final int dp_251=0x7f070172;
        public static final int dp_252=0x7f070173;
        public static final int dp_253=0x7f070174;
        public static final int dp_254=0x7f070175;
        public static final int dp_255=0x7f070176;
        public static final int dp_256=0x7f070177;
        public static final int dp_257=0x7f070178;
        public static final int dp_258=0x7f070179;
        public static final int dp_259=0x7f07017a;
        public static final int dp_26=0x7f07017b;
        public static final int dp_260=0x7f07017c;
        public static final int dp_261=0x7f07017d;
        public static final int dp_262=0x7f07017e;
        public static final int dp_263=0x7f07017f;
        public static final int dp_264=0x7f070180;
        public static final int dp_265=0x7f070181;
        public static final int dp_266=0x7f070182;
        public static final int dp_267=0x7f070183;
        public static final int dp_268=0x7f070184;
        public static final int dp_269=0x7f070185;
        public static final int dp_27=0x7f070189;
        public static final int dp_270=0x7f07018a;
        public static final int dp_271=0x7f07018b;
        public static final int dp_272=0x7f07018c;
        public static final int dp_273=0x7f07018d;
        public static final int dp_274=0x7f07018e;
        public static final int dp_275=0x7f07018f;
        public static final int dp_276=0x7f070190;
        public static final int dp_277=0x7f070191;
        public static final int dp_278=0x7f070192;
        public static final int dp_279=0x7f070193;
        public static final int dp_28=0x7f070194;
        public static final int dp_280=0x7f070195;
        public static final int dp_281=0x7f070196;
        public static final int dp_282=0x7f070197;
        public static final int dp_283=0x7f070198;
        public static final int dp_284=0x7f070199;
        public static final int dp_285=0x7f07019a;
        public static final int dp_286=0x7f07019b;
        public static final int dp_287=0x7f07019c;
        public static final int dp_288=0x7f07019d;
        public static final int dp_289=0x7f07019e;
        public static final int dp_29=0x7f07019f;
        public static final int dp_290=0x7f0701a0;
        public static final int dp_291=0x7f0701a1;
        public static final int dp_292=0x7f0701a2;
        public static final int dp_293=0x7f0701a3;
        public static final int dp_294=0x7f0701a4;
        public static final int dp_295=0x7f0701a5;
        public static final int dp_296=0x7f0701a6;
        public static final int dp_297=0x7f0701a7;
        public static final int dp_298=0x7f0701a8;
        public static final int dp_299=0x7f0701a9;
        public static final int dp_2_5=0x7f0701ae;
        public static final int dp_3=0x7f0701b3;
        public static final int dp_30=0x7f0701b4;
        public static final int dp_300=0x7f0701b5;
        public static final int dp_301=0x7f0701b6;
        public static final int dp_302=0x7f0701b7;
        public static final int dp_303=0x7f0701b8;
        public static final int dp_304=0x7f0701b9;
        public static final int dp_305=0x7f0701ba;
        public static final int dp_306=0x7f0701bb;
        public static final int dp_307=0x7f0701bc;
        public static final int dp_308=0x7f0701bd;
        public static final int dp_309=0x7f0701be;
        public static final int dp_31=0x7f0701bf;
        public static final int dp_310=0x7f0701c0;
        public static final int dp_311=0x7f0701c1;
        public static final int dp_312=0x7f0701c2;
        public static final int dp_313=0x7f0701c3;
        public static final int dp_314=0x7f0701c4;
        public static final int dp_315=0x7f0701c5;
        public static final int dp_316=0x7f0701c6;
        public static final int dp_317=0x7f0701c7;
        public static final int dp_318=0x7f0701c8;
        public static final int dp_319=0x7f0701c9;
        public static final int dp_32=0x7f0701ca;
        public static final int dp_320=0x7f0701cb;
        public static final int dp_321=0x7f0701cc;
        public static final int dp_322=0x7f0701cd;
        public static final int dp_323=0x7f0701ce;
        public static final int dp_324=0x7f0701cf;
        public static final int dp_325=0x7f0701d0;
        public static final int dp_326=0x7f0701d1;
        public static final int dp_327=0x7f0701d2;
        public static final int dp_328=0x7f0701d3;
        public static final int dp_329=0x7f0701d4;
        public static final int dp_33=0x7f0701d5;
        public static final int dp_330=0x7f0701d6;
        public static final int dp_331=0x7f0701d7;
        public static final int dp_332=0x7f0701d8;
        public static final int dp_334=0x7f0701da;
        public static final int dp_335=0x7f0701db;
        public static final int dp_336=0x7f0701dc;
        public static final int dp_337=0x7f0701dd;
        public static final int dp_338=0x7f0701de;
        public static final int dp_339=0x7f0701df;
        public static final int dp_34=0x7f0701e0;
        public static final int dp_340=0x7f0701e1;
        public static final int dp_341=0x7f0701e2;
        public static final int dp_342=0x7f0701e3;
        public static final int dp_343=0x7f0701e4;
        public static final int dp_344=0x7f0701e5;
        public static final int dp_345=0x7f0701e6;
        public static final int dp_346=0x7f0701e7;
        public static final int dp_347=0x7f0701e8;
        public static final int dp_348=0x7f0701e9;
        public static final int dp_349=0x7f0701ea;
        public static final int dp_35=0x7f0701eb;
        public static final int dp_351=0x7f0701ed;
        public static final int dp_352=0x7f0701ee;
        public static final int dp_353=0x7f0701ef;
        public static final int dp_354=0x7f0701f0;
        public static final int dp_355=0x7f0701f1;
        public static final int dp_356=0x7f0701f2;
        public static final int dp_357=0x7f0701f3;
        public static final int dp_358=0x7f0701f4;
        public static final int dp_359=0x7f0701f5;
        public static final int dp_36=0x7f0701f6;
        public static final int dp_360=0x7f0701f7;
        public static final int dp_365=0x7f0701f8;
        public static final int dp_37=0x7f0701f9;
        public static final int dp_370=0x7f0701fa;
        public static final int dp_38=0x7f0701fb;
        public static final int dp_39=0x7f0701fc;
        public static final int dp_3_5=0x7f0701fd;
        public static final int dp_4=0x7f070202;
        public static final int dp_40=0x7f070203;
        public static final int dp_400=0x7f070204;
        public static final int dp_41=0x7f070205;
        public static final int dp_410=0x7f070206;
        public static final int dp_42=0x7f070207;
        public static final int dp_422=0x7f070208;
        public static final int dp_43=0x7f070209;
        public static final int dp_44=0x7f07020a;
        public static final int dp_45=0x7f07020b;
        public static final int dp_46=0x7f07020d;
        public static final int dp_47=0x7f07020f;
        public static final int dp_472=0x7f070210;
        public static final int dp_48=0x7f070211;
        public static final int dp_49=0x7f070212;
        public static final int dp_4_5=0x7f070213;
        public static final int dp_5=0x7f070214;
        public static final int dp_50=0x7f070215;
        public static final int dp_500=0x7f070216;
        public static final int dp_51=0x7f070217;
        public static final int dp_52=0x7f070218;
        public static final int dp_53=0x7f070219;
        public static final int dp_54=0x7f07021a;
        public static final int dp_55=0x7f07021b;
        public static final int dp_56=0x7f07021c;
        public static final int dp_57=0x7f07021d;
        public static final int dp_58=0x7f07021e;
        public static final int dp_59=0x7f07021f;
        public static final int dp_6=0x7f070220;
        public static final int dp_60=0x7f070221;
        public static final int dp_600=0x7f070222;
        public static final int dp_61=0x7f070223;
        public static final int dp_62=0x7f070224;
        public static final int dp_63=0x7f070225;
        public static final int dp_64=0x7f070226;
        public static final int dp_640=0x7f070227;
        public static final int dp_65=0x7f070228;
        public static final int dp_66=0x7f070229;
        public static final int dp_67=0x7f07022a;
        public static final int dp_68=0x7f07022b;
        public static final int dp_69=0x7f07022c;
        public static final int dp_7=0x7f07022f;
        public static final int dp_70=0x7f070230;
        public static final int dp_71=0x7f070231;
        public static final int dp_72=0x7f070232;
        public static final int dp_720=0x7f070233;
        public static final int dp_73=0x7f070234;
        public static final int dp_74=0x7f070235;
        public static final int dp_75=0x7f070236;
        public static final int dp_76=0x7f070237;
        public static final int dp_77=0x7f070238;
        public static final int dp_78=0x7f070239;
        public static final int dp_79=0x7f07023a;
        public static final int dp_8=0x7f07023c;
        public static final int dp_80=0x7f07023d;
        public static final int dp_81=0x7f07023e;
        public static final int dp_82=0x7f07023f;
        public static final int dp_83=0x7f070240;
        public static final int dp_84=0x7f070241;
        public static final int dp_85=0x7f070242;
        public static final int dp_86=0x7f070243;
        public static final int dp_87=0x7f070244;
        public static final int dp_88=0x7f070245;
        public static final int dp_89=0x7f070246;
        public static final int dp_9=0x7f070247;
        public static final int dp_90=0x7f070248;
        public static final int dp_900=0x7f070249;
        public static final int dp_91=0x7f07024a;
        public static final int dp_92=0x7f07024b;
        public static final int dp_93=0x7f07024c;
        public static final int dp_94=0x7f07024d;
        public static final int dp_95=0x7f07024e;
        public static final int dp_96=0x7f07024f;
        public static final int dp_97=0x7f070250;
        public static final int dp_98=0x7f070251;
        public static final int dp_99=0x7f070252;
        public static final int dp_m_1=0x7f070253;
        public static final int dp_m_10=0x7f070254;
        public static final int dp_m_12=0x7f070255;
        public static final int dp_m_2=0x7f070256;
        public static final int dp_m_20=0x7f070257;
        public static final int dp_m_205=0x7f070258;
        public static final int dp_m_30=0x7f07025e;
        public static final int dp_m_5=0x7f07025f;
        public static final int dp_m_6=0x7f070260;
        public static final int dp_m_60=0x7f070261;
        public static final int dp_m_8=0x7f070262;
        public static final int exitapp_textsize=0x7f070263;
        public static final int exitapp_textsize_1920x1080=0x7f070264;
        public static final int fupx10dp=0x7f070269;
        public static final int guideline_thickness=0x7f07026b;
        public static final int header_height=0x7f07026c;
        public static final int header_height_fragment_1=0x7f07026d;
        public static final int header_height_fragment_33=0x7f07026e;
        public static final int header_logo_size=0x7f07026f;
        public static final int init_float_margin=0x7f070277;
        public static final int init_float_offset_y=0x7f070278;
        public static final int jc_start_button_w_h_fullscreen=0x7f070280;
        public static final int jc_start_button_w_h_normal=0x7f070281;
        public static final int makeup_radio_bottem=0x7f070282;
        public static final int makeup_slidingDrawer_translate=0x7f070283;
        public static final int module__makeup_camera_tab_text_size=0x7f0702ca;
        public static final int module_fragment_banner_height=0x7f0702cb;
        public static final int module_fragment_more_choose_width=0x7f0702cc;
        public static final int module_includ_mirror_product_title_height=0x7f0702cd;
        public static final int module_singal_product_tablayout_height=0x7f0702ce;
        public static final int module_singal_try_makeup_tab_bagckgroud_line_width=0x7f0702cf;
        public static final int module_singal_try_makeup_tab_text_size=0x7f0702d0;
        public static final int module_singal_try_makeup_tab_width=0x7f0702d1;
        public static final int more_nav_top=0x7f0702d2;


        public static final int target_radius=0x7f07049d;
        public static final int title_width=0x7f0704ab;
        public static final int top10_textsize=0x7f0704b4;
        public static final int top10_textsize_1920x1080=0x7f0704b5;
        public static final int ucrop_default_crop_frame_stoke_width=0x7f0704b6;
        public static final int ucrop_default_crop_grid_stoke_width=0x7f0704b7;
        public static final int ucrop_default_crop_logo_size=0x7f0704b8;
        public static final int ucrop_default_crop_rect_corner_touch_area_line_length=0x7f0704b9;
        public static final int ucrop_default_crop_rect_corner_touch_threshold=0x7f0704ba;
        public static final int ucrop_default_crop_rect_min_size=0x7f0704bb;
        public static final int ucrop_height_crop_aspect_ratio_text=0x7f0704bc;
        public static final int ucrop_height_divider_shadow=0x7f0704bd;
        public static final int ucrop_height_horizontal_wheel_progress_line=0x7f0704be;
        public static final int ucrop_height_wrapper_controls=0x7f0704bf;
        public static final int ucrop_height_wrapper_states=0x7f0704c0;
        public static final int ucrop_margin_horizontal_wheel_progress_line=0x7f0704c1;
        public static final int ucrop_margin_top_controls_text=0x7f0704c2;
        public static final int ucrop_margin_top_widget_text=0x7f0704c3;
        public static final int ucrop_padding_crop_frame=0x7f0704c4;
        public static final int ucrop_progress_size=0x7f0704c5;
        public static final int ucrop_size_dot_scale_text_view=0x7f0704c6;
        public static final int ucrop_size_wrapper_rotate_button=0x7f0704c7;
        public static final int ucrop_text_size_controls_text=0x7f0704c8;
        public static final int ucrop_text_size_widget_text=0x7f0704c9;
        public static final int ucrop_width_horizontal_wheel_progress_line=0x7f0704ca;
        public static final int ucrop_width_middle_wheel_progress_line=0x7f0704cb;
        public static final int view_padding=0x7f0704cc;
        public static final int view_small_padding=0x7f0704cd;
        public static final int myprofile_date_textsize=0x7f070396;
        public static final int myprofile_date_textsize_1920x1080=0x7f070397;
        public static final int myprofile_date_topsize=0x7f070398;
        public static final int myprofile_date_topsize_1920x1080=0x7f070399;
        public static final int myprofile_photo_textsize=0x7f07039a;
        public static final int myprofile_photo_textsize_1920x1080=0x7f07039b;
        public static final int myprofile_product_textsize=0x7f07039c;
        public static final int myprofile_product_textsize_1920x1080=0x7f07039d;
        public static final int pat_dimen_2=0x7f0703ae;
        public static final int pat_dimen_28=0x7f0703af;
        public static final int pickerview_textsize=0x7f0703b0;
        public static final int pickerview_topbar_btn_textsize=0x7f0703b1;
        public static final int pickerview_topbar_height=0x7f0703b2;
        public static final int pickerview_topbar_paddingleft=0x7f0703b4;
        public static final int pickerview_topbar_paddingright=0x7f0703b5;
        public static final int pickerview_topbar_title_textsize=0x7f0703b6;
        public static final int px100dp=0x7f0703b7;
        public static final int px103dp=0x7f0703b8;
        public static final int px104dp=0x7f0703b9;
        public static final int px105dp=0x7f0703ba;
        public static final int px106dp=0x7f0703bb;
        public static final int px10dp=0x7f0703bc;
        public static final int px110dp=0x7f0703be;
        public static final int px112dp=0x7f0703bf;
        public static final int px115dp=0x7f0703c0;
        public static final int px118dp=0x7f0703c1;
        public static final int px11_5dp=0x7f0703bd;
        public static final int px11dp=0x7f0703c2;
        public static final int px120dp=0x7f0703c3;
        public static final int px122dp=0x7f0703c4;
        public static final int px124_8dp=0x7f0703c5;
        public static final int px124dp=0x7f0703c6;
        public static final int px126dp=0x7f0703c7;
        public static final int px127_4dp=0x7f0703c8;
        public static final int px12dp=0x7f0703c9;
        public static final int px130dp=0x7f0703ca;
        public static final int px136dp=0x7f0703cb;
        public static final int px138dp=0x7f0703cc;
        public static final int px13dp=0x7f0703cd;
        public static final int px140dp=0x7f0703ce;
        public static final int px141dp=0x7f0703cf;
        public static final int px143_6dp=0x7f0703d0;
        public static final int px145dp=0x7f0703d1;
        public static final int px14dp=0x7f0703d2;
        public static final int px150dp=0x7f0703d3;
        public static final int px154dp=0x7f0703d4;
        public static final int px159dp=0x7f0703d5;
        public static final int px15dp=0x7f0703d6;
        public static final int px160dp=0x7f0703d7;
        public static final int px162dp=0x7f0703d8;
        public static final int px16dp=0x7f0703d9;
        public static final int px170dp=0x7f0703da;
        public static final int px176dp=0x7f0703db;
        public static final int px17dp=0x7f0703dc;
        public static final int px180dp=0x7f0703dd;
        public static final int px186dp=0x7f0703de;
        public static final int px18dp=0x7f0703df;
        public static final int px190dp=0x7f0703e1;
        public static final int px19_5dp=0x7f0703e0;
        public static final int px19dp=0x7f0703e2;
        public static final int px200dp=0x7f0703e3;
        public static final int px20dp=0x7f0703e4;
        public static final int px212dp=0x7f0703e5;
        public static final int px21dp=0x7f0703e6;
        public static final int px220dp=0x7f0703e7;
        public static final int px23dp=0x7f0703e8;
        public static final int px246dp=0x7f0703e9;
        public static final int px25dp=0x7f0703eb;
        public static final int px266_5dp=0x7f0703ec;
        public static final int px26dp=0x7f0703ed;
        public static final int px272dp=0x7f0703ee;
        public static final int px28dp=0x7f0703f0;
        public static final int px294dp=0x7f0703f1;
        public static final int px29dp=0x7f0703f2;
        public static final int px2dp=0x7f0703f3;
        public static final int px30dp=0x7f0703f4;
        public static final int px31dp=0x7f0703f5;
        public static final int px33_2dp=0x7f0703f7;
        public static final int px33dp=0x7f0703f8;
        public static final int px34dp=0x7f0703fa;
        public static final int px35dp=0x7f0703fb;
        public static final int px36dp=0x7f0703fc;
        public static final int px376dp=0x7f0703fd;
        public static final int px37dp=0x7f0703fe;
        public static final int px38dp=0x7f0703ff;
        public static final int px3dp=0x7f070400;
        public static final int px400dp=0x7f070401;
        public static final int px40dp=0x7f070402;
        public static final int px41dp=0x7f070403;
        public static final int px422dp=0x7f070404;
        public static final int px42dp=0x7f070405;
        public static final int px44_5dp=0x7f070406;
        public static final int px44dp=0x7f070407;
        public static final int px45dp=0x7f070408;
        public static final int px4dp=0x7f070409;
        public static final int px500dp=0x7f07040a;
        public static final int px50dp=0x7f07040b;
        public static final int px510dp=0x7f07040c;
        public static final int px52dp=0x7f07040d;
        public static final int px53dp=0x7f07040e;
        public static final int px54dp=0x7f07040f;
        public static final int px550dp=0x7f070410;
        public static final int px55dp=0x7f070411;
        public static final int px56dp=0x7f070412;
        public static final int px57dp=0x7f070413;
        public static final int px58dp=0x7f070414;
        public static final int px59dp=0x7f070415;
        public static final int px5dp=0x7f070416;
        public static final int px600dp=0x7f070417;
        public static final int px60dp=0x7f070418;
        public static final int px61dp=0x7f070419;
        public static final int px62dp=0x7f07041a;
        public static final int px63dp=0x7f07041b;
        public static final int px651dp=0x7f07041c;
        public static final int px66dp=0x7f07041d;
        public static final int px67dp=0x7f07041e;
        public static final int px686dp=0x7f07041f;
        public static final int px68dp=0x7f070420;
        public static final int px690dp=0x7f070421;
        public static final int px6dp=0x7f070422;
        public static final int px700dp=0x7f070423;
        public static final int px70dp=0x7f070424;
        public static final int px71_5dp=0x7f070425;
        public static final int px73dp=0x7f070426;
        public static final int px78dp=0x7f070427;
        public static final int px7dp=0x7f070428;
        public static final int px80dp=0x7f070429;
        public static final int px81dp=0x7f07042a;
        public static final int px83dp=0x7f07042c;
        public static final int px85dp=0x7f07042d;
        public static final int px87dp=0x7f07042e;
        public static final int px88dp=0x7f07042f;
        public static final int px89dp=0x7f070430;
        public static final int px8dp=0x7f070431;
        public static final int px90dp=0x7f070432;
        public static final int px92dp=0x7f070433;
        public static final int px93dp=0x7f070434;
        public static final int px94dp=0x7f070435;
        public static final int px95dp=0x7f070436;
        public static final int px96dp=0x7f070437;
        public static final int px98dp=0x7f070438;
        public static final int px9dp=0x7f070439;
        public static final int ratingBar_minHeight=0x7f07044d;
        public static final int ratingBar_minHeight_2560x1440=0x7f07044e;
        public static final int register_textsize=0x7f07044f;
        public static final int showtag=0x7f070453;
        public static final int showtag_1920x1080=0x7f070454;
        public static final int showtag_edit_height=0x7f070455;
        public static final int showtag_edit_height_1920x1080=0x7f070456;
        public static final int showtag_edit_left_wdith=0x7f070457;
        public static final int showtag_edit_left_wdith_1920x1080=0x7f070458;
        public static final int showtag_edit_padding_left=0x7f070459;
        public static final int showtag_edit_padding_left_1920x1080=0x7f07045a;
        public static final int showtag_edit_padding_right=0x7f07045b;
        public static final int showtag_edit_padding_right_1920x1080=0x7f07045c;
        public static final int showtag_edit_right_wdith=0x7f07045d;
        public static final int showtag_edit_right_wdith_1920x1080=0x7f07045e;
        public static final int showtag_edit_textsize=0x7f07045f;
        public static final int showtag_edit_textsize_1920x1080=0x7f070460;
        public static final int showtag_search_left=0x7f070461;
        public static final int showtag_search_left_1920x1080=0x7f070462;
        public static final int skinDialog_choose_right=0x7f070463;
        public static final int skinDialog_choose_topbottom=0x7f070464;
        public static final int slidingmenu_recommend_buttonszie=0x7f070465;
        public static final int slidingmenu_recommend_buttonszie_1920x1080=0x7f070466;
        public static final int slidingmenu_recommend_marginBottom=0x7f070467;
        public static final int slidingmenu_recommend_marginBottom2=0x7f070468;
        public static final int slidingmenu_recommend_marginBottom2_1920x1080=0x7f070469;
        public static final int slidingmenu_recommend_marginBottom3=0x7f07046a;
        public static final int slidingmenu_recommend_marginBottom3_1920x1080=0x7f07046b;
        public static final int slidingmenu_recommend_marginBottom_1920x1080=0x7f07046c;
        public static final int slidingmenu_recommend_marginLeft=0x7f07046d;
        public static final int slidingmenu_recommend_marginLeft_1920x1080=0x7f07046e;
        public static final int slidingmenu_recommend_textsize=0x7f07046f;
        public static final int slidingmenu_recommend_textsize2=0x7f070470;
        public static final int slidingmenu_recommend_textsize2_1920x1080=0x7f070471;
        public static final int slidingmenu_recommend_textsize3=0x7f070472;
        public static final int slidingmenu_recommend_textsize3_1920x1080=0x7f070473;
        public static final int slidingmenu_recommend_textsize_1920x1080=0x7f070474;
        public static final int slidingmenu_textsize=0x7f070475;
        public static final int slidingmenu_textsize_1920x1080=0x7f070476;
        public static final int snap_radius=0x7f070477;
        public static final int sp_10=0x7f070478;
        public static final int sp_11=0x7f070479;
        public static final int sp_12=0x7f07047a;
        public static final int sp_13=0x7f07047b;
        public static final int sp_14=0x7f07047c;
        public static final int sp_15=0x7f07047d;
        public static final int sp_16=0x7f07047e;
        public static final int sp_17=0x7f07047f;
        public static final int sp_18=0x7f070480;
        public static final int sp_19=0x7f070481;
        public static final int sp_21=0x7f070483;
        public static final int sp_22=0x7f070484;
        public static final int sp_23=0x7f070485;
        public static final int sp_24=0x7f070486;
        public static final int sp_25=0x7f070487;
        public static final int sp_28=0x7f070488;
        public static final int sp_30=0x7f070489;
        public static final int sp_32=0x7f07048a;
        public static final int sp_34=0x7f07048b;
        public static final int sp_36=0x7f07048c;
        public static final int sp_38=0x7f07048d;
        public static final int sp_40=0x7f07048e;
        public static final int sp_42=0x7f07048f;
        public static final int sp_48=0x7f070490;
        public static final int sp_6=0x7f070491;
        public static final int sp_7=0x7f070492;
        public static final int sp_8=0x7f070493;
        public static final int sp_9=0x7f070494;
        public static final int spacing_medium=0x7f070495;
        public static final int tag_corner_radius=0x7f07049a;
        public static final int tag_horizontal_spacing=0x7f07049b;
        public static final int tag_vertical_spacing=0x7f07049c;
    }

    public static final class drawable {
        public static final int emoji_facebook_1f004=0x7f080250;
        public static final int emoji_facebook_1f0cf=0x7f080251;
        public static final int emoji_facebook_1f170=0x7f080252;
        public static final int emoji_facebook_1f171=0x7f080253;
        public static final int emoji_facebook_1f17e=0x7f080254;
        public static final int emoji_facebook_1f17f=0x7f080255;
        public static final int emoji_facebook_1f18e=0x7f080256;
        public static final int emoji_facebook_1f191=0x7f080257;
        public static final int emoji_facebook_1f192=0x7f080258;
        public static final int emoji_facebook_1f193=0x7f080259;
        public static final int emoji_facebook_1f194=0x7f08025a;
        public static final int emoji_facebook_1f195=0x7f08025b;
        public static final int emoji_facebook_1f196=0x7f08025c;
        public static final int emoji_facebook_1f197=0x7f08025d;
        public static final int emoji_facebook_1f198=0x7f08025e;
        public static final int emoji_facebook_1f199=0x7f08025f;
        public static final int emoji_facebook_1f19a=0x7f080260;
        public static final int emoji_facebook_1f1e6_1f1e8=0x7f080261;
        public static final int emoji_facebook_1f1e6_1f1e9=0x7f080262;
        public static final int emoji_facebook_1f1e6_1f1ea=0x7f080263;
        public static final int emoji_facebook_1f1e6_1f1eb=0x7f080264;
        public static final int emoji_facebook_1f1e6_1f1ec=0x7f080265;
        public static final int emoji_facebook_1f1e6_1f1ee=0x7f080266;
        public static final int emoji_facebook_1f1e6_1f1f1=0x7f080267;
        public static final int emoji_facebook_1f1e6_1f1f2=0x7f080268;
        public static final int emoji_facebook_1f1e6_1f1f4=0x7f080269;
        public static final int emoji_facebook_1f1e6_1f1f6=0x7f08026a;
        public static final int emoji_facebook_1f1e6_1f1f7=0x7f08026b;
        public static final int emoji_facebook_1f1e6_1f1f8=0x7f08026c;
        public static final int emoji_facebook_1f1e6_1f1f9=0x7f08026d;
        public static final int emoji_facebook_1f1e6_1f1fa=0x7f08026e;
        public static final int emoji_facebook_1f1e6_1f1fc=0x7f08026f;
        public static final int emoji_facebook_1f1e6_1f1fd=0x7f080270;
        public static final int emoji_facebook_1f1e6_1f1ff=0x7f080271;
        public static final int emoji_facebook_1f1e7_1f1e6=0x7f080272;
        public static final int emoji_facebook_1f1e7_1f1e7=0x7f080273;
        public static final int emoji_facebook_1f1e7_1f1e9=0x7f080274;
        public static final int emoji_facebook_1f1e7_1f1ea=0x7f080275;
        public static final int emoji_facebook_1f1e7_1f1eb=0x7f080276;
        public static final int emoji_facebook_1f1e7_1f1ec=0x7f080277;
        public static final int emoji_facebook_1f1e7_1f1ed=0x7f080278;
        public static final int emoji_facebook_1f1e7_1f1ee=0x7f080279;
        public static final int emoji_facebook_1f1e7_1f1ef=0x7f08027a;
        public static final int emoji_facebook_1f1e7_1f1f1=0x7f08027b;
        public static final int emoji_facebook_1f1e7_1f1f2=0x7f08027c;
        public static final int emoji_facebook_1f1e7_1f1f3=0x7f08027d;
        public static final int emoji_facebook_1f1e7_1f1f4=0x7f08027e;
        public static final int emoji_facebook_1f1e7_1f1f6=0x7f08027f;
        public static final int emoji_facebook_1f1e7_1f1f7=0x7f080280;
        public static final int emoji_facebook_1f1e7_1f1f8=0x7f080281;
        public static final int emoji_facebook_1f1e7_1f1f9=0x7f080282;
        public static final int emoji_facebook_1f1e7_1f1fb=0x7f080283;
        public static final int emoji_facebook_1f1e7_1f1fc=0x7f080284;
        public static final int emoji_facebook_1f1e7_1f1fe=0x7f080285;
        public static final int emoji_facebook_1f1e7_1f1ff=0x7f080286;
        public static final int emoji_facebook_1f1e8_1f1e6=0x7f080287;
        public static final int emoji_facebook_1f1e8_1f1e8=0x7f080288;
        public static final int emoji_facebook_1f1e8_1f1e9=0x7f080289;
        public static final int emoji_facebook_1f1e8_1f1eb=0x7f08028a;
        public static final int emoji_facebook_1f1e8_1f1ec=0x7f08028b;
        public static final int emoji_facebook_1f1e8_1f1ed=0x7f08028c;
        public static final int emoji_facebook_1f1e8_1f1ee=0x7f08028d;
        public static final int emoji_facebook_1f1e8_1f1f0=0x7f08028e;
        public static final int emoji_facebook_1f1e8_1f1f1=0x7f08028f;
        public static final int emoji_facebook_1f1e8_1f1f2=0x7f080290;
        public static final int emoji_facebook_1f1e8_1f1f3=0x7f080291;
        public static final int emoji_facebook_1f1e8_1f1f4=0x7f080292;
        public static final int emoji_facebook_1f1e8_1f1f5=0x7f080293;
        public static final int emoji_facebook_1f1e8_1f1f7=0x7f080294;
        public static final int emoji_facebook_1f1e8_1f1fa=0x7f080295;
        public static final int emoji_facebook_1f1e8_1f1fb=0x7f080296;
        public static final int emoji_facebook_1f1e8_1f1fc=0x7f080297;
        public static final int emoji_facebook_1f1e8_1f1fd=0x7f080298;
        public static final int emoji_facebook_1f1e8_1f1fe=0x7f080299;
        public static final int emoji_facebook_1f1e8_1f1ff=0x7f08029a;
        public static final int emoji_facebook_1f1e9_1f1ea=0x7f08029b;
        public static final int emoji_facebook_1f1e9_1f1ec=0x7f08029c;
        public static final int emoji_facebook_1f1e9_1f1ef=0x7f08029d;
        public static final int emoji_facebook_1f1e9_1f1f0=0x7f08029e;
        public static final int emoji_facebook_1f1e9_1f1f2=0x7f08029f;
        public static final int emoji_facebook_1f1e9_1f1f4=0x7f0802a0;
        public static final int emoji_facebook_1f1e9_1f1ff=0x7f0802a1;
        public static final int emoji_facebook_1f1ea_1f1e6=0x7f0802a2;
        public static final int emoji_facebook_1f1ea_1f1e8=0x7f0802a3;
        public static final int emoji_facebook_1f1ea_1f1ea=0x7f0802a4;
        public static final int emoji_facebook_1f1ea_1f1ec=0x7f0802a5;
        public static final int emoji_facebook_1f1ea_1f1ed=0x7f0802a6;
        public static final int emoji_facebook_1f1ea_1f1f7=0x7f0802a7;
        public static final int emoji_facebook_1f1ea_1f1f8=0x7f0802a8;
        public static final int emoji_facebook_1f1ea_1f1f9=0x7f0802a9;
        public static final int emoji_facebook_1f1ea_1f1fa=0x7f0802aa;
        public static final int emoji_facebook_1f1eb_1f1ee=0x7f0802ab;
        public static final int emoji_facebook_1f1eb_1f1ef=0x7f0802ac;
        public static final int emoji_facebook_1f1eb_1f1f0=0x7f0802ad;
        public static final int emoji_facebook_1f1eb_1f1f2=0x7f0802ae;
        public static final int emoji_facebook_1f1eb_1f1f4=0x7f0802af;
        public static final int emoji_facebook_1f1eb_1f1f7=0x7f0802b0;
        public static final int emoji_facebook_1f1ec_1f1e6=0x7f0802b1;
        public static final int emoji_facebook_1f1ec_1f1e7=0x7f0802b2;
        public static final int emoji_facebook_1f1ec_1f1e9=0x7f0802b3;
        public static final int emoji_facebook_1f1ec_1f1ea=0x7f0802b4;
        public static final int emoji_facebook_1f1ec_1f1eb=0x7f0802b5;
        public static final int emoji_facebook_1f1ec_1f1ec=0x7f0802b6;
        public static final int emoji_facebook_1f1ec_1f1ed=0x7f0802b7;
        public static final int emoji_facebook_1f1ec_1f1ee=0x7f0802b8;
        public static final int emoji_facebook_1f1ec_1f1f1=0x7f0802b9;
        public static final int emoji_facebook_1f1ec_1f1f2=0x7f0802ba;
        public static final int emoji_facebook_1f1ec_1f1f3=0x7f0802bb;
        public static final int emoji_facebook_1f1ec_1f1f5=0x7f0802bc;

        public static final int emoji_facebook_1f485_1f3fe = 0x7f08061f;
        public static final int emoji_facebook_1f485_1f3ff = 0x7f080620;
        public static final int emoji_facebook_1f486 = 0x7f080621;
        public static final int emoji_facebook_1f486_1f3fb = 0x7f080622;
        public static final int emoji_facebook_1f486_1f3fc = 0x7f080623;
        public static final int emoji_facebook_1f486_1f3fd = 0x7f080624;
        public static final int emoji_facebook_1f486_1f3fe = 0x7f080625;
        public static final int emoji_facebook_1f486_1f3ff = 0x7f080626;
        public static final int emoji_facebook_1f486_200d_2640_fe0f = 0x7f080627;
        public static final int emoji_facebook_1f486_200d_2642_fe0f = 0x7f080628;
        public static final int emoji_facebook_1f487 = 0x7f080629;
        public static final int emoji_facebook_1f487_1f3fb = 0x7f08062a;
        public static final int emoji_facebook_1f487_1f3fc = 0x7f08062b;
        public static final int emoji_facebook_1f487_1f3fd = 0x7f08062c;
        public static final int emoji_facebook_1f487_1f3fe = 0x7f08062d;
        public static final int emoji_facebook_1f487_1f3ff = 0x7f08062e;
        public static final int emoji_facebook_1f487_200d_2640_fe0f = 0x7f08062f;
        public static final int emoji_facebook_1f487_200d_2642_fe0f = 0x7f080630;
        public static final int emoji_facebook_1f488 = 0x7f080631;
        public static final int emoji_facebook_1f489 = 0x7f080632;
        public static final int emoji_facebook_1f48a = 0x7f080633;
        public static final int emoji_facebook_1f48b = 0x7f080634;
        public static final int emoji_facebook_1f48c = 0x7f080635;
        public static final int emoji_facebook_1f48d = 0x7f080636;
        public static final int emoji_facebook_1f48e = 0x7f080637;
        public static final int emoji_facebook_1f48f = 0x7f080638;
        public static final int emoji_facebook_1f490 = 0x7f080639;
        public static final int emoji_facebook_1f491 = 0x7f08063a;
        public static final int emoji_facebook_1f492 = 0x7f08063b;
        public static final int emoji_facebook_1f493 = 0x7f08063c;
        public static final int emoji_facebook_1f494 = 0x7f08063d;
        public static final int emoji_facebook_1f495 = 0x7f08063e;
        public static final int emoji_facebook_1f496 = 0x7f08063f;
        public static final int emoji_facebook_1f497 = 0x7f080640;
        public static final int emoji_facebook_1f498 = 0x7f080641;
        public static final int emoji_facebook_1f499 = 0x7f080642;
        public static final int emoji_facebook_1f49a = 0x7f080643;
        public static final int emoji_facebook_1f49b = 0x7f080644;
        public static final int emoji_facebook_1f49c = 0x7f080645;
        public static final int emoji_facebook_1f49d = 0x7f080646;
        public static final int emoji_facebook_1f49e = 0x7f080647;
        public static final int emoji_facebook_1f49f = 0x7f080648;
        public static final int emoji_facebook_1f4a0 = 0x7f080649;
        public static final int emoji_facebook_1f4a1 = 0x7f08064a;
        public static final int emoji_facebook_1f4a2 = 0x7f08064b;
        public static final int emoji_facebook_1f4a3 = 0x7f08064c;
        public static final int emoji_facebook_1f4a4 = 0x7f08064d;
        public static final int emoji_facebook_1f4a5 = 0x7f08064e;
        public static final int emoji_facebook_1f4a6 = 0x7f08064f;
        public static final int emoji_facebook_1f4a7 = 0x7f080650;
        public static final int emoji_facebook_1f4a8 = 0x7f080651;
        public static final int emoji_facebook_1f4a9 = 0x7f080652;
        public static final int emoji_facebook_1f4aa = 0x7f080653;
        public static final int emoji_facebook_1f4aa_1f3fb = 0x7f080654;
        public static final int emoji_facebook_1f4aa_1f3fc = 0x7f080655;
        public static final int emoji_facebook_1f4aa_1f3fd = 0x7f080656;
        public static final int emoji_facebook_1f4aa_1f3fe = 0x7f080657;
        public static final int emoji_facebook_1f4aa_1f3ff = 0x7f080658;
        public static final int emoji_facebook_1f4ab = 0x7f080659;
        public static final int emoji_facebook_1f4ac = 0x7f08065a;
        public static final int emoji_facebook_1f4ad = 0x7f08065b;
        public static final int emoji_facebook_1f4ae = 0x7f08065c;
        public static final int emoji_facebook_1f4af = 0x7f08065d;
        public static final int emoji_facebook_1f4b0 = 0x7f08065e;
        public static final int emoji_facebook_1f4b3 = 0x7f08065f;
        public static final int emoji_facebook_1f4b4 = 0x7f080660;
        public static final int emoji_facebook_1f4b5 = 0x7f080661;
        public static final int emoji_facebook_1f4b6 = 0x7f080662;
        public static final int emoji_facebook_1f4b7 = 0x7f080663;
        public static final int emoji_facebook_1f4b8 = 0x7f080664;
        public static final int emoji_facebook_1f4ba = 0x7f080665;
        public static final int emoji_facebook_1f4bb = 0x7f080666;
        public static final int emoji_facebook_1f4bc = 0x7f080667;
        public static final int emoji_facebook_1f4bd = 0x7f080668;
        public static final int emoji_facebook_1f4be = 0x7f080669;
        public static final int emoji_facebook_1f4bf = 0x7f08066a;
        public static final int emoji_facebook_1f4c0 = 0x7f08066b;
        public static final int emoji_facebook_1f4c1 = 0x7f08066c;
        public static final int emoji_facebook_1f4c2 = 0x7f08066d;
        public static final int emoji_facebook_1f4c3 = 0x7f08066e;
        public static final int emoji_facebook_1f4c4 = 0x7f08066f;
        public static final int emoji_facebook_1f4c5 = 0x7f080670;
        public static final int emoji_facebook_1f4c6 = 0x7f080671;
        public static final int emoji_facebook_1f4c7 = 0x7f080672;
        public static final int emoji_facebook_1f4c8 = 0x7f080673;
        public static final int emoji_facebook_1f4c9 = 0x7f080674;
        public static final int emoji_facebook_1f4ca = 0x7f080675;
        public static final int emoji_facebook_1f4cb = 0x7f080676;
        public static final int emoji_facebook_1f4cc = 0x7f080677;
        public static final int emoji_facebook_1f4cd = 0x7f080678;
        public static final int emoji_facebook_1f4ce = 0x7f080679;
        public static final int emoji_facebook_1f4cf = 0x7f08067a;
        public static final int emoji_facebook_1f4d0 = 0x7f08067b;
        public static final int emoji_facebook_1f4d1 = 0x7f08067c;
        public static final int emoji_facebook_1f4d3 = 0x7f08067d;
        public static final int emoji_facebook_1f4d4 = 0x7f08067e;
        public static final int emoji_facebook_1f4d5 = 0x7f08067f;
        public static final int emoji_facebook_1f4d6 = 0x7f080680;
        public static final int emoji_facebook_1f4d7 = 0x7f080681;
        public static final int emoji_facebook_1f4d8 = 0x7f080682;
        public static final int emoji_facebook_1f4d9 = 0x7f080683;
        public static final int emoji_facebook_1f4da = 0x7f080684;
        public static final int emoji_facebook_1f4db = 0x7f080685;
        public static final int emoji_facebook_1f4dc = 0x7f080686;
        public static final int emoji_facebook_1f4dd = 0x7f080687;
        public static final int emoji_facebook_1f4de = 0x7f080688;
        public static final int emoji_facebook_1f4df = 0x7f080689;
        public static final int emoji_facebook_1f4e0 = 0x7f08068a;
        public static final int emoji_facebook_1f4e1 = 0x7f08068b;
        public static final int emoji_facebook_1f4e2 = 0x7f08068c;
        public static final int emoji_facebook_1f4e3 = 0x7f08068d;
        public static final int emoji_facebook_1f4e4 = 0x7f08068e;
        public static final int emoji_facebook_1f4e5 = 0x7f08068f;
        public static final int emoji_facebook_1f4e6 = 0x7f080690;
        public static final int emoji_facebook_1f4e7 = 0x7f080691;
        public static final int emoji_facebook_1f4e8 = 0x7f080692;
        public static final int emoji_facebook_1f4e9 = 0x7f080693;
        public static final int emoji_facebook_1f4ea = 0x7f080694;
        public static final int emoji_facebook_1f4eb = 0x7f080695;
        public static final int emoji_facebook_1f4ec = 0x7f080696;
        public static final int emoji_facebook_1f4ed = 0x7f080697;
        public static final int emoji_facebook_1f4ee = 0x7f080698;
        public static final int emoji_facebook_1f4ef = 0x7f080699;
        public static final int emoji_facebook_1f4f0 = 0x7f08069a;
        public static final int emoji_facebook_1f4f1 = 0x7f08069b;
        public static final int emoji_facebook_1f4f2 = 0x7f08069c;
        public static final int emoji_facebook_1f4f3 = 0x7f08069d;
        public static final int emoji_facebook_1f4f4 = 0x7f08069e;
        public static final int emoji_facebook_1f4f6 = 0x7f08069f;
        public static final int emoji_facebook_1f4f7 = 0x7f0806a0;
        public static final int emoji_facebook_1f4f8 = 0x7f0806a1;
        public static final int emoji_facebook_1f4f9 = 0x7f0806a2;
        public static final int emoji_facebook_1f4fa = 0x7f0806a3;
        public static final int emoji_facebook_1f4fb = 0x7f0806a4;
        public static final int emoji_facebook_1f4fc = 0x7f0806a5;
        public static final int emoji_facebook_1f4fd = 0x7f0806a6;
        public static final int emoji_facebook_1f4ff = 0x7f0806a7;
        public static final int emoji_facebook_1f500 = 0x7f0806a8;
        public static final int emoji_facebook_1f501 = 0x7f0806a9;
        public static final int emoji_facebook_1f502 = 0x7f0806aa;
        public static final int emoji_facebook_1f503 = 0x7f0806ab;
        public static final int emoji_facebook_1f504 = 0x7f0806ac;
        public static final int emoji_facebook_1f505 = 0x7f0806ad;
        public static final int emoji_facebook_1f506 = 0x7f0806ae;
        public static final int emoji_facebook_1f507 = 0x7f0806af;
        public static final int emoji_facebook_1f508 = 0x7f0806b0;
        public static final int emoji_facebook_1f509 = 0x7f0806b1;
        public static final int emoji_facebook_1f50a = 0x7f0806b2;
        public static final int emoji_facebook_1f50b = 0x7f0806b3;
        public static final int emoji_facebook_1f50c = 0x7f0806b4;
        public static final int emoji_facebook_1f50d = 0x7f0806b5;
        public static final int emoji_facebook_1f50e = 0x7f0806b6;
        public static final int emoji_facebook_1f50f = 0x7f0806b7;
        public static final int emoji_facebook_1f510 = 0x7f0806b8;
        public static final int emoji_facebook_1f511 = 0x7f0806b9;
        public static final int emoji_facebook_1f512 = 0x7f0806ba;
        public static final int emoji_facebook_1f513 = 0x7f0806bb;
        public static final int emoji_facebook_1f514 = 0x7f0806bc;
        public static final int emoji_facebook_1f515 = 0x7f0806bd;
        public static final int emoji_facebook_1f516 = 0x7f0806be;
        public static final int emoji_facebook_1f517 = 0x7f0806bf;
        public static final int emoji_facebook_1f519 = 0x7f0806c0;
        public static final int emoji_facebook_1f51a = 0x7f0806c1;
        public static final int emoji_facebook_1f51b = 0x7f0806c2;
        public static final int emoji_facebook_1f51c = 0x7f0806c3;
        public static final int emoji_facebook_1f51d = 0x7f0806c4;
        public static final int emoji_facebook_1f51e = 0x7f0806c5;
        public static final int emoji_facebook_1f51f = 0x7f0806c6;
        public static final int emoji_facebook_1f520 = 0x7f0806c7;
        public static final int emoji_facebook_1f521 = 0x7f0806c8;
        public static final int emoji_facebook_1f522 = 0x7f0806c9;
        public static final int emoji_facebook_1f523 = 0x7f0806ca;
        public static final int emoji_facebook_1f524 = 0x7f0806cb;
        public static final int emoji_facebook_1f525 = 0x7f0806cc;
        public static final int emoji_facebook_1f526 = 0x7f0806cd;
        public static final int emoji_facebook_1f527 = 0x7f0806ce;
        public static final int emoji_facebook_1f528 = 0x7f0806cf;
        public static final int emoji_facebook_1f529 = 0x7f0806d0;
        public static final int emoji_facebook_1f52a = 0x7f0806d1;
        public static final int emoji_facebook_1f52b = 0x7f0806d2;
        public static final int emoji_facebook_1f52c = 0x7f0806d3;
        public static final int emoji_facebook_1f52d = 0x7f0806d4;
        public static final int emoji_facebook_1f52e = 0x7f0806d5;
        public static final int emoji_facebook_1f52f = 0x7f0806d6;
        public static final int emoji_facebook_1f530 = 0x7f0806d7;
        public static final int emoji_facebook_1f531 = 0x7f0806d8;
        public static final int emoji_facebook_1f532 = 0x7f0806d9;
        public static final int emoji_facebook_1f533 = 0x7f0806da;
        public static final int emoji_facebook_1f534 = 0x7f0806db;
        public static final int emoji_facebook_1f535 = 0x7f0806dc;
        public static final int emoji_facebook_1f536 = 0x7f0806dd;
        public static final int emoji_facebook_1f537 = 0x7f0806de;
        public static final int emoji_facebook_1f538 = 0x7f0806df;
        public static final int emoji_facebook_1f539 = 0x7f0806e0;
        public static final int emoji_facebook_1f53a = 0x7f0806e1;
        public static final int emoji_facebook_1f53b = 0x7f0806e2;
        public static final int emoji_facebook_1f53c = 0x7f0806e3;
        public static final int emoji_facebook_1f53d = 0x7f0806e4;
        public static final int emoji_facebook_1f549 = 0x7f0806e5;
        public static final int emoji_facebook_1f54a = 0x7f0806e6;
        public static final int emoji_facebook_1f54b = 0x7f0806e7;
        public static final int emoji_facebook_1f54c = 0x7f0806e8;
        public static final int emoji_facebook_1f54d = 0x7f0806e9;
        public static final int emoji_facebook_1f54e = 0x7f0806ea;
        public static final int emoji_facebook_1f550 = 0x7f0806eb;
        public static final int emoji_facebook_1f551 = 0x7f0806ec;
        public static final int emoji_facebook_1f552 = 0x7f0806ed;
        public static final int emoji_facebook_1f553 = 0x7f0806ee;
        public static final int emoji_facebook_1f554 = 0x7f0806ef;
        public static final int emoji_facebook_1f555 = 0x7f0806f0;
        public static final int emoji_facebook_1f556 = 0x7f0806f1;
        public static final int emoji_facebook_1f557 = 0x7f0806f2;
        public static final int emoji_facebook_1f558 = 0x7f0806f3;
        public static final int emoji_facebook_1f559 = 0x7f0806f4;
        public static final int emoji_facebook_1f55a = 0x7f0806f5;
        public static final int emoji_facebook_1f55b = 0x7f0806f6;
        public static final int emoji_facebook_1f55c = 0x7f0806f7;
        public static final int emoji_facebook_1f55d = 0x7f0806f8;
        public static final int emoji_facebook_1f55e = 0x7f0806f9;
        public static final int emoji_facebook_1f55f = 0x7f0806fa;
        public static final int emoji_facebook_1f560 = 0x7f0806fb;
        public static final int emoji_facebook_1f561 = 0x7f0806fc;
        public static final int emoji_facebook_1f562 = 0x7f0806fd;
        public static final int emoji_facebook_1f563 = 0x7f0806fe;
        public static final int emoji_facebook_1f564 = 0x7f0806ff;
        public static final int emoji_facebook_1f565 = 0x7f080700;
        public static final int emoji_facebook_1f566 = 0x7f080701;
        public static final int emoji_facebook_1f567 = 0x7f080702;
        public static final int emoji_facebook_1f56f = 0x7f080703;
        public static final int emoji_facebook_1f570 = 0x7f080704;
        public static final int emoji_facebook_1f573 = 0x7f080705;
        public static final int emoji_facebook_1f574 = 0x7f080706;
        public static final int emoji_facebook_1f574_1f3fb = 0x7f080707;
        public static final int emoji_facebook_1f574_1f3fc = 0x7f080708;
        public static final int emoji_facebook_1f574_1f3fd = 0x7f080709;
        public static final int emoji_facebook_1f574_1f3fe = 0x7f08070a;
        public static final int emoji_facebook_1f574_1f3ff = 0x7f08070b;
        public static final int emoji_facebook_1f575 = 0x7f08070c;
        public static final int emoji_facebook_1f575_1f3fb = 0x7f08070d;
        public static final int emoji_facebook_1f575_1f3fc = 0x7f08070e;
        public static final int emoji_facebook_1f575_1f3fd = 0x7f08070f;
        public static final int emoji_facebook_1f575_1f3fe = 0x7f080710;
        public static final int emoji_facebook_1f575_1f3ff = 0x7f080711;
        public static final int emoji_facebook_1f575_fe0f_200d_2640_fe0f = 0x7f080712;
        public static final int emoji_facebook_1f575_fe0f_200d_2642_fe0f = 0x7f080713;
        public static final int emoji_facebook_1f576 = 0x7f080714;
        public static final int emoji_facebook_1f577 = 0x7f080715;
        public static final int emoji_facebook_1f578 = 0x7f080716;
        public static final int emoji_facebook_1f579 = 0x7f080717;
        public static final int emoji_facebook_1f57a = 0x7f080718;
        public static final int emoji_facebook_1f57a_1f3fb = 0x7f080719;
        public static final int emoji_facebook_1f57a_1f3fc = 0x7f08071a;
        public static final int emoji_facebook_1f57a_1f3fd = 0x7f08071b;
        public static final int emoji_facebook_1f57a_1f3fe = 0x7f08071c;
        public static final int emoji_facebook_1f57a_1f3ff = 0x7f08071d;
        public static final int emoji_facebook_1f587 = 0x7f08071e;
        public static final int emoji_facebook_1f58a = 0x7f08071f;
        public static final int emoji_facebook_1f58b = 0x7f080720;
        public static final int emoji_facebook_1f58c = 0x7f080721;
        public static final int emoji_facebook_1f58d = 0x7f080722;
        public static final int emoji_facebook_1f590 = 0x7f080723;
        public static final int emoji_facebook_1f590_1f3fb = 0x7f080724;
        public static final int emoji_facebook_1f590_1f3fc = 0x7f080725;
        public static final int emoji_facebook_1f590_1f3fd = 0x7f080726;
        public static final int emoji_facebook_1f590_1f3fe = 0x7f080727;
        public static final int emoji_facebook_1f590_1f3ff = 0x7f080728;
        public static final int emoji_facebook_1f595 = 0x7f080729;
        public static final int emoji_facebook_1f595_1f3fb = 0x7f08072a;
        public static final int emoji_facebook_1f595_1f3fc = 0x7f08072b;
        public static final int emoji_facebook_1f595_1f3fd = 0x7f08072c;
        public static final int emoji_facebook_1f595_1f3fe = 0x7f08072d;
        public static final int emoji_facebook_1f595_1f3ff = 0x7f08072e;
        public static final int emoji_facebook_1f596 = 0x7f08072f;
        public static final int emoji_facebook_1f596_1f3fb = 0x7f080730;
        public static final int emoji_facebook_1f596_1f3fc = 0x7f080731;
        public static final int emoji_facebook_1f596_1f3fd = 0x7f080732;
        public static final int emoji_facebook_1f596_1f3fe = 0x7f080733;
        public static final int emoji_facebook_1f596_1f3ff = 0x7f080734;
        public static final int emoji_facebook_1f5a4 = 0x7f080735;
        public static final int emoji_facebook_1f5a5 = 0x7f080736;
        public static final int emoji_facebook_1f5a8 = 0x7f080737;
        public static final int emoji_facebook_1f5b1 = 0x7f080738;
        public static final int emoji_facebook_1f5b2 = 0x7f080739;
        public static final int emoji_facebook_1f5bc = 0x7f08073a;
        public static final int emoji_facebook_1f5c2 = 0x7f08073b;
        public static final int emoji_facebook_1f5c3 = 0x7f08073c;
        public static final int emoji_facebook_1f5c4 = 0x7f08073d;
        public static final int emoji_facebook_1f5d1 = 0x7f08073e;
        public static final int emoji_facebook_1f5d2 = 0x7f08073f;
        public static final int emoji_facebook_1f5d3 = 0x7f080740;
        public static final int emoji_facebook_1f5dc = 0x7f080741;
        public static final int emoji_facebook_1f5dd = 0x7f080742;
        public static final int emoji_facebook_1f5de = 0x7f080743;
        public static final int emoji_facebook_1f5e1 = 0x7f080744;
        public static final int emoji_facebook_1f5e3 = 0x7f080745;
        public static final int emoji_facebook_1f5ef = 0x7f080746;
        public static final int emoji_facebook_1f5f3 = 0x7f080747;
        public static final int emoji_facebook_1f5fa = 0x7f080748;
        public static final int emoji_facebook_1f5fb = 0x7f080749;
        public static final int emoji_facebook_1f5fc = 0x7f08074a;
        public static final int emoji_facebook_1f5fd = 0x7f08074b;
        public static final int emoji_facebook_1f5fe = 0x7f08074c;
        public static final int emoji_facebook_1f5ff = 0x7f08074d;
        public static final int emoji_facebook_1f600 = 0x7f08074e;
        public static final int emoji_facebook_1f601 = 0x7f08074f;
        public static final int emoji_facebook_1f602 = 0x7f080750;
        public static final int emoji_facebook_1f603 = 0x7f080751;
        public static final int emoji_facebook_1f604 = 0x7f080752;
        public static final int emoji_facebook_1f605 = 0x7f080753;
        public static final int emoji_facebook_1f606 = 0x7f080754;
        public static final int emoji_facebook_1f607 = 0x7f080755;
        public static final int emoji_facebook_1f608 = 0x7f080756;
        public static final int emoji_facebook_1f609 = 0x7f080757;
        public static final int emoji_facebook_1f60a = 0x7f080758;
        public static final int emoji_facebook_1f60b = 0x7f080759;
        public static final int emoji_facebook_1f60c = 0x7f08075a;
        public static final int emoji_facebook_1f60d = 0x7f08075b;
        public static final int emoji_facebook_1f60e = 0x7f08075c;
        public static final int emoji_facebook_1f60f = 0x7f08075d;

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
