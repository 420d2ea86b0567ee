/*
 * Maps names to integer view IDs through public static int fields. A long numbered run is set from
 * literals, and a second group of named fields copies entries from the imported R class's id
 * table. Every field is non-final and is initialized in declaration order when the class is first
 * initialized, so the R copies are taken once, at that moment. There are no methods, and no field
 * reads another, so callers simply read or write the fields.
 */
package app.resources4;

import me.yidui.R;

/**
 * The default constructor allows instances, but they hold nothing; every member is static and
 * shared by all code that uses the class.
 */
public final class ViewIds {

  /**
   * Numbered fields are literals with no tie to R, so if the IDs they mirror change, these keep
   * their old values until edited by hand.
   */
  public static int view1 = 2131361941;

  /**
   * None of the fields is final, so none can appear as a switch case label; match them with
   * if/else comparisons instead.
   */
  public static int view2 = 2131361975;

  public static int view3 = 2131362041;

  public static int view4 = 2131362045;

  public static int view5 = 2131362062;

  public static int view6 = 2131362065;

  public static int view7 = 2131362067;

  public static int view8 = 2131362082;

  public static int view9 = 2131362199;

  public static int view10 = 2131362212;

  public static int view11 = 2131362238;

  public static int view12 = 2131362239;

  public static int view13 = 2131362241;

  public static int view14 = 2131362245;

  public static int view15 = 2131362620;

  public static int view16 = 2131362795;

  public static int view17 = 2131362963;

  public static int view18 = 2131362980;

  public static int view19 = 2131362984;

  public static int view20 = 2131362985;

  public static int view21 = 2131362986;

  public static int view22 = 2131362987;

  public static int view23 = 2131362989;

  public static int view24 = 2131362990;

  public static int view25 = 2131362991;

  public static int view26 = 2131362995;

  public static int view27 = 2131363047;

  public static int view28 = 2131363055;

  public static int view29 = 2131363060;

  public static int view30 = 2131363112;

  public static int view31 = 2131363142;

  public static int view32 = 2131363149;

  public static int view33 = 2131363166;

  public static int view34 = 2131363179;

  public static int view35 = 2131363238;

  public static int view36 = 2131363239;

  public static int view37 = 2131363285;

  public static int view38 = 2131363298;

  public static int view39 = 2131363332;

  public static int view40 = 2131363465;

  public static int view41 = 2131363598;

  public static int view42 = 2131363615;

  public static int view43 = 2131363619;

  public static int view44 = 2131363620;

  public static int view45 = 2131363639;

  public static int view46 = 2131363670;

  public static int view47 = 2131363824;

  public static int view48 = 2131363895;

  public static int view49 = 2131364018;

  /**
   * view50 through view58 hold nine consecutive values, from 2131364049 up to 2131364057.
   */
  public static int view50 = 2131364049;

  public static int view51 = 2131364050;

  public static int view52 = 2131364051;

  public static int view53 = 2131364052;

  public static int view54 = 2131364053;

  public static int view55 = 2131364054;

  public static int view56 = 2131364055;

  public static int view57 = 2131364056;

  public static int view58 = 2131364057;

  /**
   * A field's number does not predict its value: view59 jumps from 2131364057 to 2131364079.
   */
  public static int view59 = 2131364079;

  public static int view60 = 2131364224;

  public static int view61 = 2131364225;

  public static int view62 = 2131364226;

  public static int view63 = 2131364248;

  public static int view64 = 2131364249;

  public static int view65 = 2131364259;

  public static int view66 = 2131364263;

  public static int view67 = 2131364264;

  public static int view68 = 2131364269;

  public static int view69 = 2131364276;

  public static int view70 = 2131364294;

  public static int view71 = 2131364308;

  public static int view72 = 2131364313;

  public static int view73 = 2131364588;

  public static int view74 = 2131364601;

  public static int view75 = 2131364602;

  public static int view76 = 2131364603;

  public static int view77 = 2131364604;

  public static int view78 = 2131364621;

  public static int view79 = 2131364622;

  public static int view80 = 2131364642;

  public static int view81 = 2131364666;

  public static int view82 = 2131364739;

  public static int view83 = 2131364802;

  public static int view84 = 2131364814;

  public static int view85 = 2131364815;

  public static int view86 = 2131364818;

  public static int view87 = 2131364819;

  public static int view88 = 2131364822;

  public static int view89 = 2131364823;

  public static int view90 = 2131364824;

  public static int view91 = 2131364891;

  public static int view92 = 2131364962;

  public static int view93 = 2131364982;

  public static int view94 = 2131364994;

  public static int view95 = 2131364995;

  public static int view96 = 2131365047;

  public static int view97 = 2131365048;

  public static int view98 = 2131365049;

  public static int view99 = 2131365051;

  public static int view100 = 2131365052;

  public static int view101 = 2131365055;

  public static int view102 = 2131365077;

  public static int view103 = 2131365078;

  public static int view104 = 2131365079;

  public static int view105 = 2131365084;

  public static int view106 = 2131365117;

  public static int view107 = 2131365130;

  public static int view108 = 2131365168;

  public static int view109 = 2131365267;

  public static int view110 = 2131365268;

  public static int view111 = 2131365330;

  public static int view112 = 2131365392;

  public static int view113 = 2131365485;

  public static int view114 = 2131365488;

  public static int view115 = 2131365489;

  public static int view116 = 2131365728;

  public static int view117 = 2131365729;

  public static int view118 = 2131365812;

  public static int view119 = 2131365813;

  public static int view120 = 2131365814;

  public static int view121 = 2131365815;

  public static int view122 = 2131365816;

  public static int view123 = 2131365817;

  public static int view124 = 2131365840;

  public static int view125 = 2131365886;

  public static int view126 = 2131365900;

  public static int view127 = 2131365923;

  public static int view128 = 2131365924;

  public static int view129 = 2131365926;

  public static int view130 = 2131365970;

  public static int view131 = 2131366072;

  public static int view132 = 2131366141;

  public static int view133 = 2131366160;

  public static int view134 = 2131366161;

  public static int view135 = 2131366165;

  public static int view136 = 2131366174;

  /**
   * view136 through view144 hold nine consecutive values, 2131366174 to 2131366182, and view145
   * skips 2131366183 to land on 2131366184.
   */
  public static int view137 = 2131366175;

  public static int view138 = 2131366176;

  public static int view139 = 2131366177;

  public static int view140 = 2131366178;

  public static int view141 = 2131366179;

  public static int view142 = 2131366180;

  public static int view143 = 2131366181;

  public static int view144 = 2131366182;

  public static int view145 = 2131366184;

  public static int view146 = 2131366185;

  public static int view147 = 2131366186;

  public static int view148 = 2131366187;

  public static int view149 = 2131366188;

  /**
   * view150 through view161 hold twelve consecutive values, from 2131366191 to 2131366202.
   */
  public static int view150 = 2131366191;

  public static int view151 = 2131366192;

  public static int view152 = 2131366193;

  public static int view153 = 2131366194;

  public static int view154 = 2131366195;

  public static int view155 = 2131366196;

  public static int view156 = 2131366197;

  public static int view157 = 2131366198;

  public static int view158 = 2131366199;

  public static int view159 = 2131366200;

  public static int view160 = 2131366201;

  public static int view161 = 2131366202;

  public static int view162 = 2131366259;

  public static int view163 = 2131366260;

  public static int view164 = 2131366263;

  public static int view165 = 2131366264;

  public static int view166 = 2131366265;

  public static int view167 = 2131366266;

  public static int view168 = 2131366267;

  public static int view169 = 2131366268;

  public static int view170 = 2131366269;

  public static int view171 = 2131366270;

  public static int view172 = 2131366273;

  public static int view173 = 2131366274;

  public static int view174 = 2131366275;

  public static int view175 = 2131366276;

  public static int view176 = 2131366278;

  public static int view177 = 2131366279;

  public static int view178 = 2131366281;

  public static int view179 = 2131366283;

  public static int view180 = 2131366284;

  public static int view181 = 2131366285;

  public static int view182 = 2131366286;

  public static int view183 = 2131366287;

  public static int view184 = 2131366296;

  public static int view185 = 2131366299;

  /**
   * view185 through view202 form the longest unbroken run here, eighteen values from 2131366299 to
   * 2131366316.
   */
  public static int view186 = 2131366300;

  public static int view187 = 2131366301;

  public static int view188 = 2131366302;

  public static int view189 = 2131366303;

  public static int view190 = 2131366304;

  public static int view191 = 2131366305;

  public static int view192 = 2131366306;

  public static int view193 = 2131366307;

  public static int view194 = 2131366308;

  public static int view195 = 2131366309;

  public static int view196 = 2131366310;

  public static int view197 = 2131366311;

  public static int view198 = 2131366312;

  public static int view199 = 2131366313;

  public static int view200 = 2131366314;

  public static int view201 = 2131366315;

  public static int view202 = 2131366316;

  public static int view203 = 2131366329;

  public static int view204 = 2131366434;

  public static int view205 = 2131366436;

  public static int view206 = 2131366526;

  public static int view207 = 2131366596;

  public static int view208 = 2131366659;

  public static int view209 = 2131366705;

  public static int view210 = 2131366763;

  public static int view211 = 2131366764;

  public static int view212 = 2131366803;

  public static int view213 = 2131366809;

  public static int view214 = 2131366835;

  public static int view215 = 2131366854;

  public static int view216 = 2131366955;

  public static int view217 = 2131367018;

  public static int view218 = 2131367019;

  public static int view219 = 2131367020;

  public static int view220 = 2131367021;

  public static int view221 = 2131367082;

  public static int view222 = 2131367265;

  public static int view223 = 2131367266;

  public static int view224 = 2131367282;

  public static int view225 = 2131367318;

  public static int view226 = 2131367354;

  public static int view227 = 2131367607;

  public static int view228 = 2131367639;

  public static int view229 = 2131367660;

  public static int view230 = 2131367685;

  public static int view231 = 2131367697;

  public static int view232 = 2131367733;

  public static int view233 = 2131367832;

  public static int view234 = 2131367842;

  public static int view235 = 2131367898;

  public static int view236 = 2131367912;

  public static int view237 = 2131367924;

  public static int view238 = 2131368006;

  public static int view239 = 2131368030;

  public static int view240 = 2131368045;

  public static int view241 = 2131368046;

  public static int view242 = 2131368056;

  public static int view243 = 2131368058;

  public static int view244 = 2131368067;

  public static int view245 = 2131368077;

  public static int view246 = 2131368089;

  public static int view247 = 2131368091;

  public static int view248 = 2131368108;

  public static int view249 = 2131368127;

  public static int view250 = 2131368129;

  public static int view251 = 2131368130;

  public static int view252 = 2131368133;

  public static int view253 = 2131368136;

  public static int view254 = 2131368140;

  public static int view255 = 2131368141;

  public static int view256 = 2131368371;

  public static int view257 = 2131368384;

  public static int view258 = 2131368416;

  public static int view259 = 2131368417;

  /**
   * view258 through view263 hold six consecutive values, 2131368416 to 2131368421.
   */
  public static int view260 = 2131368418;

  public static int view261 = 2131368419;

  public static int view262 = 2131368420;

  public static int view263 = 2131368421;

  public static int view264 = 2131368428;

  public static int view265 = 2131368429;

  public static int view266 = 2131368435;

  public static int view267 = 2131368461;

  public static int view268 = 2131368627;

  public static int view269 = 2131368633;

  public static int view270 = 2131368726;

  public static int view271 = 2131368758;

  /**
   * view271 through view276 are consecutive from 2131368758 to 2131368763, and view277 skips ahead
   * to 2131368767.
   */
  public static int view272 = 2131368759;

  public static int view273 = 2131368760;

  public static int view274 = 2131368761;

  public static int view275 = 2131368762;

  public static int view276 = 2131368763;

  public static int view277 = 2131368767;

  public static int view278 = 2131368768;

  public static int view279 = 2131368769;

  public static int view280 = 2131368770;

  public static int view281 = 2131368771;

  public static int view282 = 2131368772;

  public static int view283 = 2131368774;

  public static int view284 = 2131369033;

  public static int view285 = 2131369117;

  public static int view286 = 2131369118;

  public static int view287 = 2131369127;

  public static int view288 = 2131369142;

  public static int view289 = 2131369152;

  public static int view290 = 2131369159;

  public static int view291 = 2131369163;

  public static int view292 = 2131369167;

  public static int view293 = 2131369168;

  public static int view294 = 2131369169;

  public static int view295 = 2131369170;

  public static int view296 = 2131369323;

  public static int view297 = 2131369328;

  public static int view298 = 2131369352;

  public static int view299 = 2131369353;

  public static int view300 = 2131369354;

  public static int view301 = 2131369372;

  public static int view302 = 2131369382;

  public static int view303 = 2131369391;

  public static int view304 = 2131369392;

  public static int view305 = 2131369422;

  public static int view306 = 2131369423;

  public static int view307 = 2131369432;

  public static int view308 = 2131369436;

  public static int view309 = 2131369476;

  public static int view310 = 2131369516;

  public static int view311 = 2131369517;

  public static int view312 = 2131369535;

  public static int view313 = 2131369592;

  public static int view314 = 2131369596;

  /**
   * Several values sit only one apart, so when tracing where an ID is used, search for the field
   * name rather than nearby numbers.
   */
  public static int view315 = 2131369597;
  /**
   * From this field onward, each value is copied from an entry in R.id when the class initializes.
   * A later assignment to one of these changes only this field and never R. Because none of these
   * fields reads another, they can be reordered freely.
   */
  public static int cardImage = R.id.card_image;
  public static int cardLinearLayout = R.id.card_linear_layout;
  public static int cardView = R.id.card_view;
  public static int commentInput = R.id.comment_input;
  public static int commentText = R.id.comment_text;
  public static int contentText = R.id.content_text;
  public static int customLayout = R.id.custom_layout;
  public static int dialogImage = R.id.dialog_image;
  public static int dialogText = R.id.dialog_text;
  public static int divider = R.id.divider;
  public static int firstImage = R.id.first_image;
  public static int firstText = R.id.first_text;
  public static int flowLayout = R.id.flow_layout;
  public static int footerFrame = R.id.footer_frame;
  public static int footerView = R.id.footer_view;
  public static int headerFrame = R.id.header_frame;
  public static int headerView = R.id.header_view;
  public static int inputText = R.id.input_text;
  public static int likeText = R.id.like_text;
  public static int loadingView = R.id.loading_view;
  public static int mediaImage = R.id.media_image;
  public static int mediaText = R.id.media_text;
  /**
   * momentVideo reads the same R.id entry as videoView further down, so both start out equal.
   */
  public static int momentVideo = R.id.moment_video;
  public static int multiImageLayout = R.id.multi_image_layout;
  public static int recyclerView = R.id.recycler_view;
  public static int refreshLayout = R.id.refresh_layout;
  public static int replyContainer = R.id.reply_container;
  public static int replyText = R.id.reply_text;
  public static int secondImage = R.id.second_image;
  public static int secondText = R.id.second_text;
  public static int statusImage = R.id.status_image;
  public static int statusText = R.id.status_text;
  public static int thirdImage = R.id.third_image;
  public static int titleFrame = R.id.title_frame;
  public static int titleText = R.id.title_text;
  public static int userTitleView = R.id.user_title_view;
  public static int vestAppImageLayout = R.id.vest_app_image_layout;
  /**
   * videoView and momentVideo both copy R.id.moment_video, so a view found through either name is
   * the same one. Reassigning one of them leaves the other unchanged.
   */
  public static int videoView = R.id.moment_video;
  /**
   * Any read of a ViewIds field first triggers initialization of the whole class, so every field,
   * including this last one, is set before that read returns.
   */
  public static int viewPager = R.id.view_pager;
}
