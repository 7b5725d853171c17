package com.Jj.letter.Wallpaper;

/** Application-specific resources. */
public final class R {

  private R() {}

  public static final class color {
    public static final int bg = 0x7f050021;
    public static final int black = 0x7f050022;
    public static final int dialog_cl1 = 0x7f050055;
    public static final int dialog_cl2 = 0x7f050056;
    public static final int purple_200 = 0x7f050251;
    public static final int purple_500 = 0x7f050252;
    public static final int purple_700 = 0x7f050253;
    public static final int section = 0x7f05025a;
    public static final int teal_200 = 0x7f050261;
    public static final int teal_700 = 0x7f050262;
    public static final int title = 0x7f050263;
    public static final int white = 0x7f050266;

    private color() {}
  }

  public static final class dimen {
    public static final int banner_height = 0x7f060052;
    public static final int banner_width = 0x7f060053;

    private dimen() {}
  }

  public static final class drawable {
    public static final int arrow_back = 0x7f070073;
    public static final int circle = 0x7f07007e;
    public static final int circle_bg = 0x7f07007f;
    public static final int dispointed = 0x7f070087;
    public static final int great = 0x7f070089;
    public static final int home_btns = 0x7f07008a;
    public static final int ic_launcher_background = 0x7f070090;
    public static final int ic_launcher_foreground = 0x7f070091;
    public static final int j_letter1 = 0x7f07009c;
    public static final int j_letter10 = 0x7f07009d;
    public static final int j_letter11 = 0x7f07009e;
    public static final int j_letter12 = 0x7f07009f;
    public static final int j_letter13 = 0x7f0700a0;
    public static final int j_letter14 = 0x7f0700a1;
    public static final int j_letter15 = 0x7f0700a2;
    public static final int j_letter16 = 0x7f0700a3;
    public static final int j_letter17 = 0x7f0700a4;
    public static final int j_letter18 = 0x7f0700a5;
    public static final int j_letter19 = 0x7f0700a6;
    public static final int j_letter2 = 0x7f0700a7;
    public static final int j_letter20 = 0x7f0700a8;
    public static final int j_letter3 = 0x7f0700a9;
    public static final int j_letter4 = 0x7f0700aa;
    public static final int j_letter5 = 0x7f0700ab;
    public static final int j_letter6 = 0x7f0700ac;
    public static final int j_letter7 = 0x7f0700ad;
    public static final int j_letter8 = 0x7f0700ae;
    public static final int j_letter9 = 0x7f0700af;
    public static final int nice = 0x7f0700e8;
    public static final int okay = 0x7f0700f5;
    public static final int piko = 0x7f0700f6;
    public static final int pilo = 0x7f0700f7;
    public static final int rate_btn = 0x7f0700f8;
    public static final int rate_btn2 = 0x7f0700f9;
    public static final int reculant = 0x7f0700fa;
    public static final int set_btn = 0x7f0700fb;
    public static final int yellow_bg = 0x7f070101;

    private drawable() {}
  }

  public static final class id {
    public static final int MakeItWally = 0x7f080006;
    public static final int OMakeItWally = 0x7f080008;
    public static final int PPBtn = 0x7f080009;
    public static final int Privacy_page = 0x7f08000a;
    public static final int PrivacybackArrow = 0x7f08000b;
    public static final int StartBtn = 0x7f080011;
    public static final int goRateBtn = 0x7f0800ce;
    public static final int imageView = 0x7f0800e2;
    public static final int linearLayout2 = 0x7f0800f6;
    public static final int maybeBtn = 0x7f080110;
    public static final int offCard = 0x7f080146;
    public static final int onCard = 0x7f080148;
    public static final int onlineOffline = 0x7f08014a;
    public static final int progressBar = 0x7f08015d;
    public static final int psb = 0x7f080160;
    public static final int rateBtn = 0x7f080162;
    public static final int ratingBar = 0x7f080163;
    public static final int ratingImg = 0x7f080164;
    public static final int textView2 = 0x7f0801c0;
    public static final int wallcyImg = 0x7f0801eb;
    public static final int wallcyThingImg = 0x7f0801ec;
    public static final int wallyRec = 0x7f0801ed;

    private id() {}
  }

  public static final class layout {
    public static final int activity_j_ketter_gallery = 0x7f0b001c;
    public static final int activity_j_ketter_home = 0x7f0b001d;
    public static final int activity_j_show_time = 0x7f0b001e;
    public static final int activity_online_j_show_time = 0x7f0b001f;
    public static final int activity_policy = 0x7f0b0020;
    public static final int activity_splash_screen = 0x7f0b0021;
    public static final int j_ketter_thing = 0x7f0b0033;
    public static final int rate_dia = 0x7f0b006a;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f0d0000;
    public static final int ic_launcher_round = 0x7f0d0001;

    private mipmap() {}
  }

  public static final class string {
    public static final int app_name = 0x7f0f001c;

    private string() {}
  }

  public static final class style {
    public static final int Theme_MyApplication = 0x7f100248;
    public static final int ratingBar = 0x7f10041b;

    private style() {}
  }
}
