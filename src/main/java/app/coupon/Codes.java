/*
 * Integer constants in which each name repeats its own value. The values rise and skip many
 * numbers, and no value appears twice. They are static final ints initialised with literals, so
 * they are compile-time constants that Java copies into any class that reads them. Changing a
 * value here therefore has no effect on other classes until those classes are recompiled as well.
 */
package app.coupon;

/**
 * The names carry no meaning beyond the number, so a new entry must follow the same CODE_n equals
 * n pattern and keep the ascending order.
 */
public class Codes {
    public static final int CODE_0 = 0;
    public static final int CODE_1 = 1;
    public static final int CODE_6 = 6;
    public static final int CODE_7 = 7;
    public static final int CODE_11 = 11;
    public static final int CODE_14 = 14;
    public static final int CODE_17 = 17;
    public static final int CODE_19 = 19;
    public static final int CODE_20 = 20;
    public static final int CODE_21 = 21;
    public static final int CODE_23 = 23;
    public static final int CODE_31 = 31;
    public static final int CODE_35 = 35;
    public static final int CODE_38 = 38;
    public static final int CODE_39 = 39;
    public static final int CODE_40 = 40;
    public static final int CODE_41 = 41;
    public static final int CODE_44 = 44;
    public static final int CODE_46 = 46;
    public static final int CODE_58 = 58;
    public static final int CODE_60 = 60;
    public static final int CODE_61 = 61;
    public static final int CODE_62 = 62;
    public static final int CODE_63 = 63;
    public static final int CODE_64 = 64;
    public static final int CODE_65 = 65;
    public static final int CODE_71 = 71;
    public static final int CODE_72 = 72;
    public static final int CODE_73 = 73;
    public static final int CODE_77 = 77;
    public static final int CODE_78 = 78;
    public static final int CODE_85 = 85;
    public static final int CODE_95 = 95;
    public static final int CODE_97 = 97;
    public static final int CODE_100 = 100;
    public static final int CODE_101 = 101;
    public static final int CODE_103 = 103;
    public static final int CODE_104 = 104;
    public static final int CODE_108 = 108;
    public static final int CODE_111 = 111;
    public static final int CODE_114 = 114;
    public static final int CODE_116 = 116;
    public static final int CODE_120 = 120;
    public static final int CODE_121 = 121;
    public static final int CODE_123 = 123;
    public static final int CODE_129 = 129;
    public static final int CODE_130 = 130;
    public static final int CODE_136 = 136;
    public static final int CODE_146 = 146;
    public static final int CODE_156 = 156;
    public static final int CODE_159 = 159;
    public static final int CODE_162 = 162;
    public static final int CODE_163 = 163;
    public static final int CODE_165 = 165;
    public static final int CODE_166 = 166;
    public static final int CODE_167 = 167;
    public static final int CODE_171 = 171;
    public static final int CODE_172 = 172;
    public static final int CODE_173 = 173;
    public static final int CODE_174 = 174;
    public static final int CODE_175 = 175;
    public static final int CODE_177 = 177;
    public static final int CODE_182 = 182;
    public static final int CODE_186 = 186;
    public static final int CODE_188 = 188;
    public static final int CODE_189 = 189;
    public static final int CODE_190 = 190;
    public static final int CODE_192 = 192;
    public static final int CODE_193 = 193;
    public static final int CODE_198 = 198;
    public static final int CODE_206 = 206;
    public static final int CODE_207 = 207;
    public static final int CODE_213 = 213;
    public static final int CODE_214 = 214;
    public static final int CODE_216 = 216;
    public static final int CODE_218 = 218;
    public static final int CODE_220 = 220;
    public static final int CODE_221 = 221;
    public static final int CODE_222 = 222;
    public static final int CODE_223 = 223;
    public static final int CODE_224 = 224;
    public static final int CODE_225 = 225;
    public static final int CODE_226 = 226;
    public static final int CODE_227 = 227;
    public static final int CODE_228 = 228;
    public static final int CODE_230 = 230;
    public static final int CODE_231 = 231;
    public static final int CODE_232 = 232;
    public static final int CODE_239 = 239;
    public static final int CODE_241 = 241;
    public static final int CODE_249 = 249;
    public static final int CODE_250 = 250;
    public static final int CODE_251 = 251;
    public static final int CODE_252 = 252;
    public static final int CODE_256 = 256;
    public static final int CODE_261 = 261;
    public static final int CODE_262 = 262;
    public static final int CODE_265 = 265;
    public static final int CODE_273 = 273;
    public static final int CODE_281 = 281;
    public static final int CODE_284 = 284;
    public static final int CODE_289 = 289;
    public static final int CODE_295 = 295;
    public static final int CODE_297 = 297;
    public static final int CODE_299 = 299;
    public static final int CODE_305 = 305;
    public static final int CODE_310 = 310;
    public static final int CODE_312 = 312;
    public static final int CODE_313 = 313;
    public static final int CODE_314 = 314;
    public static final int CODE_320 = 320;
    public static final int CODE_323 = 323;
    public static final int CODE_327 = 327;
    public static final int CODE_329 = 329;
    public static final int CODE_331 = 331;
    public static final int CODE_332 = 332;
    public static final int CODE_335 = 335;
    public static final int CODE_337 = 337;
    public static final int CODE_338 = 338;
    public static final int CODE_339 = 339;
    public static final int CODE_341 = 341;
    public static final int CODE_345 = 345;
    public static final int CODE_349 = 349;
    public static final int CODE_350 = 350;
    public static final int CODE_352 = 352;
}
