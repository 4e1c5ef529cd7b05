/*
 * Holds a fixed table of named int constants and nothing else: no methods, no mutable state and no
 * instances. Callers read the fields directly, so no setup or call order is needed, and every
 * thread sees the same values. The fields fall into families: the dimen_ names with whole and _5
 * suffixes, a smaller dimen_ _sp family, and the two screen_ names. The values do not follow the
 * numeric order of the names. They rise with the character-by-character order of the names, so
 * neighbours in this listing are often far apart in value.
 */
package com.qualanex.basicres;

/**
 * The class is final and has only static members, so it is used by naming its fields on the class
 * itself, and nothing can extend it. Every field is a public static final int set from a literal,
 * which makes each one a constant variable under the Java language rules. The compiler copies the
 * number into every class that reads it, and such fields may appear in switch case labels and
 * annotation values. Editing a value here therefore has no effect on callers that were compiled
 * earlier until they are rebuilt.
 */
public final class R$dimen {
    /**
     * This private, empty constructor is the only one, and nothing in the class calls it, so no
     * instance can ever be created. The class serves only as a namespace for the constants below.
     */
    private R$dimen() {
    }

    /**
     * Although listed first, dimen_m_1 holds the largest value of all the dimen_ fields,
     * 2131100599, exactly one above dimen_9_5 (2131100598). That matches the character order of
     * the names, where 'm' sorts after every digit and so puts this name after every numbered
     * dimen_ name.
     */
    public static final int dimen_m_1 = 2131100599;
    /**
     * screen_left and screen_right hold the consecutive values 2131100687 and 2131100688, well
     * above every dimen_ value. 'left' comes before 'right' in character order, matching their
     * values. Refer to them by name, never as an offset from any dimen_ field.
     */
    public static final int screen_left = 2131100687;
    public static final int screen_right = 2131100688;
    /**
     * dimen_0 holds the smallest value in the table, 2131099778. It starts the run 2131099778,
     * ...779, ...780, ...781, ...782, which the code assigns to dimen_0, dimen_0_5, dimen_1,
     * dimen_10 and dimen_100. That sequence is text order of the names, not numeric order.
     */
    public static final int dimen_0 = 2131099778;
    public static final int dimen_0_5 = 2131099779;
    /**
     * dimen_1 is 2131099780, but dimen_1_5 is 2131100010, 230 higher. The 229 values in between,
     * 2131099781 to 2131100009, all belong to names that begin dimen_1 followed by another digit
     * (dimen_10 through dimen_19_sp), because a digit sorts before '_'.
     */
    public static final int dimen_1 = 2131099780;
    public static final int dimen_1_5 = 2131100010;
    /**
     * dimen_2 is 2131100011, one above dimen_1_5 (2131100010), because no other name sorts between
     * them. The neighbour above it in this listing (dimen_1_5) is its neighbour in value only by
     * coincidence of ordering.
     */
    public static final int dimen_2 = 2131100011;
    public static final int dimen_2_5 = 2131100241;
    /**
     * dimen_3 is 2131100242, and the next value, 2131100243, belongs to dimen_30 further down the
     * listing. This is the same text-order pattern seen for dimen_1 and dimen_10.
     */
    public static final int dimen_3 = 2131100242;
    public static final int dimen_3_5 = 2131100464;
    public static final int dimen_4 = 2131100465;
    public static final int dimen_4_5 = 2131100487;
    public static final int dimen_5 = 2131100488;
    public static final int dimen_5_5 = 2131100510;
    public static final int dimen_6 = 2131100511;
    public static final int dimen_6_5 = 2131100532;
    public static final int dimen_7 = 2131100533;
    public static final int dimen_7_5 = 2131100554;
    public static final int dimen_8 = 2131100555;
    public static final int dimen_8_5 = 2131100576;
    public static final int dimen_9 = 2131100577;
    public static final int dimen_9_5 = 2131100598;
    /**
     * dimen_10 is 2131099781 and dimen_10_5 is 2131099802, 21 apart. The 20 names dimen_100
     * through dimen_109_5 take the values 2131099782 to 2131099801 between them, because
     * "dimen_10" followed by a digit sorts before "dimen_10_".
     */
    public static final int dimen_10 = 2131099781;
    public static final int dimen_10_5 = 2131099802;
    /**
     * dimen_11 is 2131099804, one above dimen_10_sp (2131099803) in the _sp family near the end of
     * the listing. An added or removed _sp name therefore sits inside this run of values rather
     * than after it.
     */
    public static final int dimen_11 = 2131099804;
    public static final int dimen_11_5 = 2131099825;
    public static final int dimen_12 = 2131099826;
    public static final int dimen_12_5 = 2131099847;
    public static final int dimen_13 = 2131099849;
    public static final int dimen_13_5 = 2131099870;
    public static final int dimen_14 = 2131099872;
    public static final int dimen_14_5 = 2131099893;
    public static final int dimen_15 = 2131099895;
    public static final int dimen_15_5 = 2131099916;
    public static final int dimen_16 = 2131099918;
    public static final int dimen_16_5 = 2131099939;
    public static final int dimen_17 = 2131099941;
    public static final int dimen_17_5 = 2131099962;
    public static final int dimen_18 = 2131099964;
    public static final int dimen_18_5 = 2131099985;
    public static final int dimen_19 = 2131099987;
    public static final int dimen_19_5 = 2131100008;
    public static final int dimen_20 = 2131100012;
    public static final int dimen_20_5 = 2131100033;
    public static final int dimen_21 = 2131100035;
    public static final int dimen_21_5 = 2131100056;
    /**
     * From dimen_22_5 (2131100079), the next value goes to dimen_22_sp (2131100080), and only then
     * to dimen_23 (2131100081). A whole number whose _sp name is declared lies two above the
     * previous _5 entry.
     */
    public static final int dimen_22 = 2131100058;
    public static final int dimen_22_5 = 2131100079;
    public static final int dimen_23 = 2131100081;
    public static final int dimen_23_5 = 2131100102;
    /**
     * dimen_24 is 2131100103, directly above dimen_23_5 (2131100102). The _sp family declares no
     * dimen_23_sp, so nothing sorts between these two names, unlike the dimen_22 case above.
     */
    public static final int dimen_24 = 2131100103;
    public static final int dimen_24_5 = 2131100124;
    public static final int dimen_25 = 2131100126;
    public static final int dimen_25_5 = 2131100147;
    public static final int dimen_26 = 2131100149;
    public static final int dimen_26_5 = 2131100170;
    public static final int dimen_27 = 2131100172;
    public static final int dimen_27_5 = 2131100193;
    public static final int dimen_28 = 2131100195;
    public static final int dimen_28_5 = 2131100216;
    public static final int dimen_29 = 2131100218;
    public static final int dimen_29_5 = 2131100239;
    public static final int dimen_30 = 2131100243;
    public static final int dimen_30_5 = 2131100264;
    public static final int dimen_31 = 2131100266;
    public static final int dimen_31_5 = 2131100287;
    /**
     * The _sp family stops at 30, so from dimen_31 onward each whole number directly follows the
     * previous _5 entry. Here dimen_31_5 is 2131100287 and dimen_32 is 2131100288.
     */
    public static final int dimen_32 = 2131100288;
    public static final int dimen_32_5 = 2131100309;
    public static final int dimen_33 = 2131100310;
    public static final int dimen_33_5 = 2131100331;
    public static final int dimen_34 = 2131100332;
    public static final int dimen_34_5 = 2131100353;
    public static final int dimen_35 = 2131100354;
    public static final int dimen_35_5 = 2131100375;
    public static final int dimen_36 = 2131100376;
    public static final int dimen_36_5 = 2131100397;
    public static final int dimen_37 = 2131100398;
    public static final int dimen_37_5 = 2131100419;
    public static final int dimen_38 = 2131100420;
    public static final int dimen_38_5 = 2131100441;
    public static final int dimen_39 = 2131100442;
    public static final int dimen_39_5 = 2131100463;
    /**
     * dimen_40 (2131100466) and dimen_40_5 (2131100468) are two apart because dimen_400
     * (2131100467) sorts between them. Adjacent names here do not always map to adjacent values,
     * so one field's value must never be computed from another's by arithmetic.
     */
    public static final int dimen_40 = 2131100466;
    public static final int dimen_40_5 = 2131100468;
    public static final int dimen_41 = 2131100469;
    public static final int dimen_41_5 = 2131100470;
    public static final int dimen_42 = 2131100471;
    public static final int dimen_42_5 = 2131100472;
    public static final int dimen_43 = 2131100473;
    public static final int dimen_43_5 = 2131100474;
    public static final int dimen_44 = 2131100475;
    public static final int dimen_44_5 = 2131100476;
    public static final int dimen_45 = 2131100477;
    public static final int dimen_45_5 = 2131100478;
    public static final int dimen_46 = 2131100479;
    public static final int dimen_46_5 = 2131100480;
    public static final int dimen_47 = 2131100481;
    public static final int dimen_47_5 = 2131100482;
    public static final int dimen_48 = 2131100483;
    public static final int dimen_48_5 = 2131100484;
    public static final int dimen_49 = 2131100485;
    public static final int dimen_49_5 = 2131100486;
    /**
     * dimen_50 (2131100489) and dimen_50_5 (2131100490) are adjacent because no dimen_500 name is
     * declared. Compare the one-value gap beside dimen_40 and dimen_51.
     */
    public static final int dimen_50 = 2131100489;
    public static final int dimen_50_5 = 2131100490;
    /**
     * dimen_51 is 2131100491 and dimen_51_5 is 2131100493. The value between them, 2131100492,
     * belongs to dimen_515 near the end of the listing, since "dimen_515" sorts after "dimen_51"
     * and before "dimen_51_".
     */
    public static final int dimen_51 = 2131100491;
    public static final int dimen_51_5 = 2131100493;
    public static final int dimen_52 = 2131100494;
    public static final int dimen_52_5 = 2131100495;
    public static final int dimen_53 = 2131100496;
    public static final int dimen_53_5 = 2131100497;
    public static final int dimen_54 = 2131100498;
    public static final int dimen_54_5 = 2131100499;
    public static final int dimen_55 = 2131100500;
    public static final int dimen_55_5 = 2131100501;
    public static final int dimen_56 = 2131100502;
    public static final int dimen_56_5 = 2131100503;
    public static final int dimen_57 = 2131100504;
    public static final int dimen_57_5 = 2131100505;
    public static final int dimen_58 = 2131100506;
    public static final int dimen_58_5 = 2131100507;
    public static final int dimen_59 = 2131100508;
    public static final int dimen_59_5 = 2131100509;
    public static final int dimen_60 = 2131100512;
    public static final int dimen_60_5 = 2131100513;
    public static final int dimen_61 = 2131100514;
    public static final int dimen_61_5 = 2131100515;
    public static final int dimen_62 = 2131100516;
    public static final int dimen_62_5 = 2131100517;
    public static final int dimen_63 = 2131100518;
    public static final int dimen_63_5 = 2131100519;
    public static final int dimen_64 = 2131100520;
    public static final int dimen_64_5 = 2131100521;
    public static final int dimen_65 = 2131100522;
    public static final int dimen_65_5 = 2131100523;
    public static final int dimen_66 = 2131100524;
    public static final int dimen_66_5 = 2131100525;
    public static final int dimen_67 = 2131100526;
    public static final int dimen_67_5 = 2131100527;
    public static final int dimen_68 = 2131100528;
    public static final int dimen_68_5 = 2131100529;
    public static final int dimen_69 = 2131100530;
    public static final int dimen_69_5 = 2131100531;
    public static final int dimen_70 = 2131100534;
    public static final int dimen_70_5 = 2131100535;
    public static final int dimen_71 = 2131100536;
    public static final int dimen_71_5 = 2131100537;
    public static final int dimen_72 = 2131100538;
    public static final int dimen_72_5 = 2131100539;
    public static final int dimen_73 = 2131100540;
    public static final int dimen_73_5 = 2131100541;
    public static final int dimen_74 = 2131100542;
    public static final int dimen_74_5 = 2131100543;
    public static final int dimen_75 = 2131100544;
    public static final int dimen_75_5 = 2131100545;
    public static final int dimen_76 = 2131100546;
    public static final int dimen_76_5 = 2131100547;
    public static final int dimen_77 = 2131100548;
    public static final int dimen_77_5 = 2131100549;
    public static final int dimen_78 = 2131100550;
    public static final int dimen_78_5 = 2131100551;
    public static final int dimen_79 = 2131100552;
    public static final int dimen_79_5 = 2131100553;
    public static final int dimen_80 = 2131100556;
    public static final int dimen_80_5 = 2131100557;
    public static final int dimen_81 = 2131100558;
    public static final int dimen_81_5 = 2131100559;
    public static final int dimen_82 = 2131100560;
    public static final int dimen_82_5 = 2131100561;
    public static final int dimen_83 = 2131100562;
    public static final int dimen_83_5 = 2131100563;
    public static final int dimen_84 = 2131100564;
    public static final int dimen_84_5 = 2131100565;
    public static final int dimen_85 = 2131100566;
    public static final int dimen_85_5 = 2131100567;
    public static final int dimen_86 = 2131100568;
    public static final int dimen_86_5 = 2131100569;
    public static final int dimen_87 = 2131100570;
    public static final int dimen_87_5 = 2131100571;
    public static final int dimen_88 = 2131100572;
    public static final int dimen_88_5 = 2131100573;
    public static final int dimen_89 = 2131100574;
    public static final int dimen_89_5 = 2131100575;
    public static final int dimen_90 = 2131100578;
    public static final int dimen_90_5 = 2131100579;
    public static final int dimen_91 = 2131100580;
    public static final int dimen_91_5 = 2131100581;
    public static final int dimen_92 = 2131100582;
    public static final int dimen_92_5 = 2131100583;
    public static final int dimen_93 = 2131100584;
    public static final int dimen_93_5 = 2131100585;
    public static final int dimen_94 = 2131100586;
    public static final int dimen_94_5 = 2131100587;
    public static final int dimen_95 = 2131100588;
    public static final int dimen_95_5 = 2131100589;
    public static final int dimen_96 = 2131100590;
    public static final int dimen_96_5 = 2131100591;
    public static final int dimen_97 = 2131100592;
    public static final int dimen_97_5 = 2131100593;
    public static final int dimen_98 = 2131100594;
    public static final int dimen_98_5 = 2131100595;
    public static final int dimen_99 = 2131100596;
    public static final int dimen_99_5 = 2131100597;
    /**
     * dimen_100 holds 2131099782, which is lower than dimen_11 (2131099804) and dimen_2
     * (2131100011). Comparing two of these values says nothing about the numeric order of the
     * names they carry.
     */
    public static final int dimen_100 = 2131099782;
    public static final int dimen_100_5 = 2131099783;
    public static final int dimen_101 = 2131099784;
    public static final int dimen_101_5 = 2131099785;
    public static final int dimen_102 = 2131099786;
    public static final int dimen_102_5 = 2131099787;
    public static final int dimen_103 = 2131099788;
    public static final int dimen_103_5 = 2131099789;
    public static final int dimen_104 = 2131099790;
    public static final int dimen_104_5 = 2131099791;
    public static final int dimen_105 = 2131099792;
    public static final int dimen_105_5 = 2131099793;
    public static final int dimen_106 = 2131099794;
    public static final int dimen_106_5 = 2131099795;
    public static final int dimen_107 = 2131099796;
    public static final int dimen_107_5 = 2131099797;
    public static final int dimen_108 = 2131099798;
    public static final int dimen_108_5 = 2131099799;
    public static final int dimen_109 = 2131099800;
    public static final int dimen_109_5 = 2131099801;
    /**
     * dimen_110 through dimen_119_5 fill the unbroken run 2131099805 to 2131099824, 20 values with
     * no _sp names among them. dimen_11_5 then follows at 2131099825.
     */
    public static final int dimen_110 = 2131099805;
    public static final int dimen_110_5 = 2131099806;
    public static final int dimen_111 = 2131099807;
    public static final int dimen_111_5 = 2131099808;
    public static final int dimen_112 = 2131099809;
    public static final int dimen_112_5 = 2131099810;
    public static final int dimen_113 = 2131099811;
    public static final int dimen_113_5 = 2131099812;
    public static final int dimen_114 = 2131099813;
    public static final int dimen_114_5 = 2131099814;
    public static final int dimen_115 = 2131099815;
    public static final int dimen_115_5 = 2131099816;
    public static final int dimen_116 = 2131099817;
    public static final int dimen_116_5 = 2131099818;
    public static final int dimen_117 = 2131099819;
    public static final int dimen_117_5 = 2131099820;
    public static final int dimen_118 = 2131099821;
    public static final int dimen_118_5 = 2131099822;
    public static final int dimen_119 = 2131099823;
    public static final int dimen_119_5 = 2131099824;
    public static final int dimen_120 = 2131099827;
    public static final int dimen_120_5 = 2131099828;
    public static final int dimen_121 = 2131099829;
    public static final int dimen_121_5 = 2131099830;
    public static final int dimen_122 = 2131099831;
    public static final int dimen_122_5 = 2131099832;
    public static final int dimen_123 = 2131099833;
    public static final int dimen_123_5 = 2131099834;
    public static final int dimen_124 = 2131099835;
    public static final int dimen_124_5 = 2131099836;
    public static final int dimen_125 = 2131099837;
    public static final int dimen_125_5 = 2131099838;
    public static final int dimen_126 = 2131099839;
    public static final int dimen_126_5 = 2131099840;
    public static final int dimen_127 = 2131099841;
    public static final int dimen_127_5 = 2131099842;
    public static final int dimen_128 = 2131099843;
    public static final int dimen_128_5 = 2131099844;
    public static final int dimen_129 = 2131099845;
    public static final int dimen_129_5 = 2131099846;
    public static final int dimen_130 = 2131099850;
    public static final int dimen_130_5 = 2131099851;
    public static final int dimen_131 = 2131099852;
    public static final int dimen_131_5 = 2131099853;
    public static final int dimen_132 = 2131099854;
    public static final int dimen_132_5 = 2131099855;
    public static final int dimen_133 = 2131099856;
    public static final int dimen_133_5 = 2131099857;
    public static final int dimen_134 = 2131099858;
    public static final int dimen_134_5 = 2131099859;
    public static final int dimen_135 = 2131099860;
    public static final int dimen_135_5 = 2131099861;
    public static final int dimen_136 = 2131099862;
    public static final int dimen_136_5 = 2131099863;
    public static final int dimen_137 = 2131099864;
    public static final int dimen_137_5 = 2131099865;
    public static final int dimen_138 = 2131099866;
    public static final int dimen_138_5 = 2131099867;
    public static final int dimen_139 = 2131099868;
    public static final int dimen_139_5 = 2131099869;
    public static final int dimen_140 = 2131099873;
    public static final int dimen_140_5 = 2131099874;
    public static final int dimen_141 = 2131099875;
    public static final int dimen_141_5 = 2131099876;
    public static final int dimen_142 = 2131099877;
    public static final int dimen_142_5 = 2131099878;
    public static final int dimen_143 = 2131099879;
    public static final int dimen_143_5 = 2131099880;
    public static final int dimen_144 = 2131099881;
    public static final int dimen_144_5 = 2131099882;
    public static final int dimen_145 = 2131099883;
    public static final int dimen_145_5 = 2131099884;
    public static final int dimen_146 = 2131099885;
    public static final int dimen_146_5 = 2131099886;
    public static final int dimen_147 = 2131099887;
    public static final int dimen_147_5 = 2131099888;
    public static final int dimen_148 = 2131099889;
    public static final int dimen_148_5 = 2131099890;
    public static final int dimen_149 = 2131099891;
    public static final int dimen_149_5 = 2131099892;
    public static final int dimen_150 = 2131099896;
    public static final int dimen_150_5 = 2131099897;
    public static final int dimen_151 = 2131099898;
    public static final int dimen_151_5 = 2131099899;
    public static final int dimen_152 = 2131099900;
    public static final int dimen_152_5 = 2131099901;
    public static final int dimen_153 = 2131099902;
    public static final int dimen_153_5 = 2131099903;
    public static final int dimen_154 = 2131099904;
    public static final int dimen_154_5 = 2131099905;
    public static final int dimen_155 = 2131099906;
    public static final int dimen_155_5 = 2131099907;
    public static final int dimen_156 = 2131099908;
    public static final int dimen_156_5 = 2131099909;
    public static final int dimen_157 = 2131099910;
    public static final int dimen_157_5 = 2131099911;
    public static final int dimen_158 = 2131099912;
    public static final int dimen_158_5 = 2131099913;
    public static final int dimen_159 = 2131099914;
    public static final int dimen_159_5 = 2131099915;
    public static final int dimen_160 = 2131099919;
    public static final int dimen_160_5 = 2131099920;
    public static final int dimen_161 = 2131099921;
    public static final int dimen_161_5 = 2131099922;
    public static final int dimen_162 = 2131099923;
    public static final int dimen_162_5 = 2131099924;
    public static final int dimen_163 = 2131099925;
    public static final int dimen_163_5 = 2131099926;
    public static final int dimen_164 = 2131099927;
    public static final int dimen_164_5 = 2131099928;
    public static final int dimen_165 = 2131099929;
    public static final int dimen_165_5 = 2131099930;
    public static final int dimen_166 = 2131099931;
    public static final int dimen_166_5 = 2131099932;
    public static final int dimen_167 = 2131099933;
    public static final int dimen_167_5 = 2131099934;
    public static final int dimen_168 = 2131099935;
    public static final int dimen_168_5 = 2131099936;
    public static final int dimen_169 = 2131099937;
    public static final int dimen_169_5 = 2131099938;
    public static final int dimen_170 = 2131099942;
    public static final int dimen_170_5 = 2131099943;
    public static final int dimen_171 = 2131099944;
    public static final int dimen_171_5 = 2131099945;
    public static final int dimen_172 = 2131099946;
    public static final int dimen_172_5 = 2131099947;
    public static final int dimen_173 = 2131099948;
    public static final int dimen_173_5 = 2131099949;
    public static final int dimen_174 = 2131099950;
    public static final int dimen_174_5 = 2131099951;
    public static final int dimen_175 = 2131099952;
    public static final int dimen_175_5 = 2131099953;
    public static final int dimen_176 = 2131099954;
    public static final int dimen_176_5 = 2131099955;
    public static final int dimen_177 = 2131099956;
    public static final int dimen_177_5 = 2131099957;
    public static final int dimen_178 = 2131099958;
    public static final int dimen_178_5 = 2131099959;
    public static final int dimen_179 = 2131099960;
    public static final int dimen_179_5 = 2131099961;
    public static final int dimen_180 = 2131099965;
    public static final int dimen_180_5 = 2131099966;
    public static final int dimen_181 = 2131099967;
    public static final int dimen_181_5 = 2131099968;
    public static final int dimen_182 = 2131099969;
    public static final int dimen_182_5 = 2131099970;
    public static final int dimen_183 = 2131099971;
    public static final int dimen_183_5 = 2131099972;
    public static final int dimen_184 = 2131099973;
    public static final int dimen_184_5 = 2131099974;
    public static final int dimen_185 = 2131099975;
    public static final int dimen_185_5 = 2131099976;
    public static final int dimen_186 = 2131099977;
    public static final int dimen_186_5 = 2131099978;
    public static final int dimen_187 = 2131099979;
    public static final int dimen_187_5 = 2131099980;
    public static final int dimen_188 = 2131099981;
    public static final int dimen_188_5 = 2131099982;
    public static final int dimen_189 = 2131099983;
    public static final int dimen_189_5 = 2131099984;
    public static final int dimen_190 = 2131099988;
    public static final int dimen_190_5 = 2131099989;
    public static final int dimen_191 = 2131099990;
    public static final int dimen_191_5 = 2131099991;
    public static final int dimen_192 = 2131099992;
    public static final int dimen_192_5 = 2131099993;
    public static final int dimen_193 = 2131099994;
    public static final int dimen_193_5 = 2131099995;
    public static final int dimen_194 = 2131099996;
    public static final int dimen_194_5 = 2131099997;
    public static final int dimen_195 = 2131099998;
    public static final int dimen_195_5 = 2131099999;
    public static final int dimen_196 = 2131100000;
    public static final int dimen_196_5 = 2131100001;
    public static final int dimen_197 = 2131100002;
    public static final int dimen_197_5 = 2131100003;
    public static final int dimen_198 = 2131100004;
    public static final int dimen_198_5 = 2131100005;
    public static final int dimen_199 = 2131100006;
    public static final int dimen_199_5 = 2131100007;
    /**
     * dimen_200 is 2131100013, one above dimen_20 (2131100012). Each run of three-digit names
     * starting with the same two digits sits right after the matching two-digit whole name.
     */
    public static final int dimen_200 = 2131100013;
    public static final int dimen_200_5 = 2131100014;
    public static final int dimen_201 = 2131100015;
    public static final int dimen_201_5 = 2131100016;
    public static final int dimen_202 = 2131100017;
    public static final int dimen_202_5 = 2131100018;
    public static final int dimen_203 = 2131100019;
    public static final int dimen_203_5 = 2131100020;
    public static final int dimen_204 = 2131100021;
    public static final int dimen_204_5 = 2131100022;
    public static final int dimen_205 = 2131100023;
    public static final int dimen_205_5 = 2131100024;
    public static final int dimen_206 = 2131100025;
    public static final int dimen_206_5 = 2131100026;
    public static final int dimen_207 = 2131100027;
    public static final int dimen_207_5 = 2131100028;
    public static final int dimen_208 = 2131100029;
    public static final int dimen_208_5 = 2131100030;
    public static final int dimen_209 = 2131100031;
    public static final int dimen_209_5 = 2131100032;
    public static final int dimen_210 = 2131100036;
    public static final int dimen_210_5 = 2131100037;
    public static final int dimen_211 = 2131100038;
    public static final int dimen_211_5 = 2131100039;
    public static final int dimen_212 = 2131100040;
    public static final int dimen_212_5 = 2131100041;
    public static final int dimen_213 = 2131100042;
    public static final int dimen_213_5 = 2131100043;
    public static final int dimen_214 = 2131100044;
    public static final int dimen_214_5 = 2131100045;
    public static final int dimen_215 = 2131100046;
    public static final int dimen_215_5 = 2131100047;
    public static final int dimen_216 = 2131100048;
    public static final int dimen_216_5 = 2131100049;
    public static final int dimen_217 = 2131100050;
    public static final int dimen_217_5 = 2131100051;
    public static final int dimen_218 = 2131100052;
    public static final int dimen_218_5 = 2131100053;
    public static final int dimen_219 = 2131100054;
    public static final int dimen_219_5 = 2131100055;
    public static final int dimen_220 = 2131100059;
    public static final int dimen_220_5 = 2131100060;
    public static final int dimen_221 = 2131100061;
    public static final int dimen_221_5 = 2131100062;
    public static final int dimen_222 = 2131100063;
    public static final int dimen_222_5 = 2131100064;
    public static final int dimen_223 = 2131100065;
    public static final int dimen_223_5 = 2131100066;
    public static final int dimen_224 = 2131100067;
    public static final int dimen_224_5 = 2131100068;
    public static final int dimen_225 = 2131100069;
    public static final int dimen_225_5 = 2131100070;
    public static final int dimen_226 = 2131100071;
    public static final int dimen_226_5 = 2131100072;
    public static final int dimen_227 = 2131100073;
    public static final int dimen_227_5 = 2131100074;
    public static final int dimen_228 = 2131100075;
    public static final int dimen_228_5 = 2131100076;
    public static final int dimen_229 = 2131100077;
    public static final int dimen_229_5 = 2131100078;
    public static final int dimen_230 = 2131100082;
    public static final int dimen_230_5 = 2131100083;
    public static final int dimen_231 = 2131100084;
    public static final int dimen_231_5 = 2131100085;
    public static final int dimen_232 = 2131100086;
    public static final int dimen_232_5 = 2131100087;
    public static final int dimen_233 = 2131100088;
    public static final int dimen_233_5 = 2131100089;
    public static final int dimen_234 = 2131100090;
    public static final int dimen_234_5 = 2131100091;
    public static final int dimen_235 = 2131100092;
    public static final int dimen_235_5 = 2131100093;
    public static final int dimen_236 = 2131100094;
    public static final int dimen_236_5 = 2131100095;
    public static final int dimen_237 = 2131100096;
    public static final int dimen_237_5 = 2131100097;
    public static final int dimen_238 = 2131100098;
    public static final int dimen_238_5 = 2131100099;
    public static final int dimen_239 = 2131100100;
    public static final int dimen_239_5 = 2131100101;
    public static final int dimen_240 = 2131100104;
    public static final int dimen_240_5 = 2131100105;
    public static final int dimen_241 = 2131100106;
    public static final int dimen_241_5 = 2131100107;
    public static final int dimen_242 = 2131100108;
    public static final int dimen_242_5 = 2131100109;
    public static final int dimen_243 = 2131100110;
    public static final int dimen_243_5 = 2131100111;
    public static final int dimen_244 = 2131100112;
    public static final int dimen_244_5 = 2131100113;
    public static final int dimen_245 = 2131100114;
    public static final int dimen_245_5 = 2131100115;
    public static final int dimen_246 = 2131100116;
    public static final int dimen_246_5 = 2131100117;
    public static final int dimen_247 = 2131100118;
    public static final int dimen_247_5 = 2131100119;
    public static final int dimen_248 = 2131100120;
    public static final int dimen_248_5 = 2131100121;
    public static final int dimen_249 = 2131100122;
    public static final int dimen_249_5 = 2131100123;
    public static final int dimen_250 = 2131100127;
    public static final int dimen_250_5 = 2131100128;
    public static final int dimen_251 = 2131100129;
    public static final int dimen_251_5 = 2131100130;
    public static final int dimen_252 = 2131100131;
    public static final int dimen_252_5 = 2131100132;
    public static final int dimen_253 = 2131100133;
    public static final int dimen_253_5 = 2131100134;
    public static final int dimen_254 = 2131100135;
    public static final int dimen_254_5 = 2131100136;
    public static final int dimen_255 = 2131100137;
    public static final int dimen_255_5 = 2131100138;
    public static final int dimen_256 = 2131100139;
    public static final int dimen_256_5 = 2131100140;
    public static final int dimen_257 = 2131100141;
    public static final int dimen_257_5 = 2131100142;
    public static final int dimen_258 = 2131100143;
    public static final int dimen_258_5 = 2131100144;
    public static final int dimen_259 = 2131100145;
    public static final int dimen_259_5 = 2131100146;
    public static final int dimen_260 = 2131100150;
    public static final int dimen_260_5 = 2131100151;
    public static final int dimen_261 = 2131100152;
    public static final int dimen_261_5 = 2131100153;
    public static final int dimen_262 = 2131100154;
    public static final int dimen_262_5 = 2131100155;
    public static final int dimen_263 = 2131100156;
    public static final int dimen_263_5 = 2131100157;
    public static final int dimen_264 = 2131100158;
    public static final int dimen_264_5 = 2131100159;
    public static final int dimen_265 = 2131100160;
    public static final int dimen_265_5 = 2131100161;
    public static final int dimen_266 = 2131100162;
    public static final int dimen_266_5 = 2131100163;
    public static final int dimen_267 = 2131100164;
    public static final int dimen_267_5 = 2131100165;
    public static final int dimen_268 = 2131100166;
    public static final int dimen_268_5 = 2131100167;
    public static final int dimen_269 = 2131100168;
    public static final int dimen_269_5 = 2131100169;
    public static final int dimen_270 = 2131100173;
    public static final int dimen_270_5 = 2131100174;
    public static final int dimen_271 = 2131100175;
    public static final int dimen_271_5 = 2131100176;
    public static final int dimen_272 = 2131100177;
    public static final int dimen_272_5 = 2131100178;
    public static final int dimen_273 = 2131100179;
    public static final int dimen_273_5 = 2131100180;
    public static final int dimen_274 = 2131100181;
    public static final int dimen_274_5 = 2131100182;
    public static final int dimen_275 = 2131100183;
    public static final int dimen_275_5 = 2131100184;
    public static final int dimen_276 = 2131100185;
    public static final int dimen_276_5 = 2131100186;
    public static final int dimen_277 = 2131100187;
    public static final int dimen_277_5 = 2131100188;
    public static final int dimen_278 = 2131100189;
    public static final int dimen_278_5 = 2131100190;
    public static final int dimen_279 = 2131100191;
    public static final int dimen_279_5 = 2131100192;
    public static final int dimen_280 = 2131100196;
    public static final int dimen_280_5 = 2131100197;
    public static final int dimen_281 = 2131100198;
    public static final int dimen_281_5 = 2131100199;
    public static final int dimen_282 = 2131100200;
    public static final int dimen_282_5 = 2131100201;
    public static final int dimen_283 = 2131100202;
    public static final int dimen_283_5 = 2131100203;
    public static final int dimen_284 = 2131100204;
    public static final int dimen_284_5 = 2131100205;
    public static final int dimen_285 = 2131100206;
    public static final int dimen_285_5 = 2131100207;
    public static final int dimen_286 = 2131100208;
    public static final int dimen_286_5 = 2131100209;
    public static final int dimen_287 = 2131100210;
    public static final int dimen_287_5 = 2131100211;
    public static final int dimen_288 = 2131100212;
    public static final int dimen_288_5 = 2131100213;
    public static final int dimen_289 = 2131100214;
    public static final int dimen_289_5 = 2131100215;
    public static final int dimen_290 = 2131100219;
    public static final int dimen_290_5 = 2131100220;
    public static final int dimen_291 = 2131100221;
    public static final int dimen_291_5 = 2131100222;
    public static final int dimen_292 = 2131100223;
    public static final int dimen_292_5 = 2131100224;
    public static final int dimen_293 = 2131100225;
    public static final int dimen_293_5 = 2131100226;
    public static final int dimen_294 = 2131100227;
    public static final int dimen_294_5 = 2131100228;
    public static final int dimen_295 = 2131100229;
    public static final int dimen_295_5 = 2131100230;
    public static final int dimen_296 = 2131100231;
    public static final int dimen_296_5 = 2131100232;
    public static final int dimen_297 = 2131100233;
    public static final int dimen_297_5 = 2131100234;
    public static final int dimen_298 = 2131100235;
    public static final int dimen_298_5 = 2131100236;
    public static final int dimen_299 = 2131100237;
    public static final int dimen_299_5 = 2131100238;
    /**
     * dimen_300 is 2131100244, directly above dimen_30 (2131100243). The run dimen_300 through
     * dimen_309_5 then occupies 2131100244 to 2131100263, before dimen_30_5 at 2131100264.
     */
    public static final int dimen_300 = 2131100244;
    public static final int dimen_300_5 = 2131100245;
    public static final int dimen_301 = 2131100246;
    public static final int dimen_301_5 = 2131100247;
    public static final int dimen_302 = 2131100248;
    public static final int dimen_302_5 = 2131100249;
    public static final int dimen_303 = 2131100250;
    public static final int dimen_303_5 = 2131100251;
    public static final int dimen_304 = 2131100252;
    public static final int dimen_304_5 = 2131100253;
    public static final int dimen_305 = 2131100254;
    public static final int dimen_305_5 = 2131100255;
    public static final int dimen_306 = 2131100256;
    public static final int dimen_306_5 = 2131100257;
    public static final int dimen_307 = 2131100258;
    public static final int dimen_307_5 = 2131100259;
    public static final int dimen_308 = 2131100260;
    public static final int dimen_308_5 = 2131100261;
    public static final int dimen_309 = 2131100262;
    public static final int dimen_309_5 = 2131100263;
    public static final int dimen_310 = 2131100267;
    public static final int dimen_310_5 = 2131100268;
    public static final int dimen_311 = 2131100269;
    public static final int dimen_311_5 = 2131100270;
    public static final int dimen_312 = 2131100271;
    public static final int dimen_312_5 = 2131100272;
    public static final int dimen_313 = 2131100273;
    public static final int dimen_313_5 = 2131100274;
    public static final int dimen_314 = 2131100275;
    public static final int dimen_314_5 = 2131100276;
    public static final int dimen_315 = 2131100277;
    public static final int dimen_315_5 = 2131100278;
    public static final int dimen_316 = 2131100279;
    public static final int dimen_316_5 = 2131100280;
    public static final int dimen_317 = 2131100281;
    public static final int dimen_317_5 = 2131100282;
    public static final int dimen_318 = 2131100283;
    public static final int dimen_318_5 = 2131100284;
    public static final int dimen_319 = 2131100285;
    public static final int dimen_319_5 = 2131100286;
    public static final int dimen_320 = 2131100289;
    public static final int dimen_320_5 = 2131100290;
    public static final int dimen_321 = 2131100291;
    public static final int dimen_321_5 = 2131100292;
    public static final int dimen_322 = 2131100293;
    public static final int dimen_322_5 = 2131100294;
    public static final int dimen_323 = 2131100295;
    public static final int dimen_323_5 = 2131100296;
    public static final int dimen_324 = 2131100297;
    public static final int dimen_324_5 = 2131100298;
    public static final int dimen_325 = 2131100299;
    public static final int dimen_325_5 = 2131100300;
    public static final int dimen_326 = 2131100301;
    public static final int dimen_326_5 = 2131100302;
    public static final int dimen_327 = 2131100303;
    public static final int dimen_327_5 = 2131100304;
    public static final int dimen_328 = 2131100305;
    public static final int dimen_328_5 = 2131100306;
    public static final int dimen_329 = 2131100307;
    public static final int dimen_329_5 = 2131100308;
    public static final int dimen_330 = 2131100311;
    public static final int dimen_330_5 = 2131100312;
    public static final int dimen_331 = 2131100313;
    public static final int dimen_331_5 = 2131100314;
    public static final int dimen_332 = 2131100315;
    public static final int dimen_332_5 = 2131100316;
    public static final int dimen_333 = 2131100317;
    public static final int dimen_333_5 = 2131100318;
    public static final int dimen_334 = 2131100319;
    public static final int dimen_334_5 = 2131100320;
    public static final int dimen_335 = 2131100321;
    public static final int dimen_335_5 = 2131100322;
    public static final int dimen_336 = 2131100323;
    public static final int dimen_336_5 = 2131100324;
    public static final int dimen_337 = 2131100325;
    public static final int dimen_337_5 = 2131100326;
    public static final int dimen_338 = 2131100327;
    public static final int dimen_338_5 = 2131100328;
    public static final int dimen_339 = 2131100329;
    public static final int dimen_339_5 = 2131100330;
    public static final int dimen_340 = 2131100333;
    public static final int dimen_340_5 = 2131100334;
    public static final int dimen_341 = 2131100335;
    public static final int dimen_341_5 = 2131100336;
    public static final int dimen_342 = 2131100337;
    public static final int dimen_342_5 = 2131100338;
    public static final int dimen_343 = 2131100339;
    public static final int dimen_343_5 = 2131100340;
    public static final int dimen_344 = 2131100341;
    public static final int dimen_344_5 = 2131100342;
    public static final int dimen_345 = 2131100343;
    public static final int dimen_345_5 = 2131100344;
    public static final int dimen_346 = 2131100345;
    public static final int dimen_346_5 = 2131100346;
    public static final int dimen_347 = 2131100347;
    public static final int dimen_347_5 = 2131100348;
    public static final int dimen_348 = 2131100349;
    public static final int dimen_348_5 = 2131100350;
    public static final int dimen_349 = 2131100351;
    public static final int dimen_349_5 = 2131100352;
    public static final int dimen_350 = 2131100355;
    public static final int dimen_350_5 = 2131100356;
    public static final int dimen_351 = 2131100357;
    public static final int dimen_351_5 = 2131100358;
    public static final int dimen_352 = 2131100359;
    public static final int dimen_352_5 = 2131100360;
    public static final int dimen_353 = 2131100361;
    public static final int dimen_353_5 = 2131100362;
    public static final int dimen_354 = 2131100363;
    public static final int dimen_354_5 = 2131100364;
    public static final int dimen_355 = 2131100365;
    public static final int dimen_355_5 = 2131100366;
    public static final int dimen_356 = 2131100367;
    public static final int dimen_356_5 = 2131100368;
    public static final int dimen_357 = 2131100369;
    public static final int dimen_357_5 = 2131100370;
    public static final int dimen_358 = 2131100371;
    public static final int dimen_358_5 = 2131100372;
    public static final int dimen_359 = 2131100373;
    public static final int dimen_359_5 = 2131100374;
    public static final int dimen_360 = 2131100377;
    public static final int dimen_360_5 = 2131100378;
    public static final int dimen_361 = 2131100379;
    public static final int dimen_361_5 = 2131100380;
    public static final int dimen_362 = 2131100381;
    public static final int dimen_362_5 = 2131100382;
    public static final int dimen_363 = 2131100383;
    public static final int dimen_363_5 = 2131100384;
    public static final int dimen_364 = 2131100385;
    public static final int dimen_364_5 = 2131100386;
    public static final int dimen_365 = 2131100387;
    public static final int dimen_365_5 = 2131100388;
    public static final int dimen_366 = 2131100389;
    public static final int dimen_366_5 = 2131100390;
    public static final int dimen_367 = 2131100391;
    public static final int dimen_367_5 = 2131100392;
    public static final int dimen_368 = 2131100393;
    public static final int dimen_368_5 = 2131100394;
    public static final int dimen_369 = 2131100395;
    public static final int dimen_369_5 = 2131100396;
    public static final int dimen_370 = 2131100399;
    public static final int dimen_370_5 = 2131100400;
    public static final int dimen_371 = 2131100401;
    public static final int dimen_371_5 = 2131100402;
    public static final int dimen_372 = 2131100403;
    public static final int dimen_372_5 = 2131100404;
    public static final int dimen_373 = 2131100405;
    public static final int dimen_373_5 = 2131100406;
    public static final int dimen_374 = 2131100407;
    public static final int dimen_374_5 = 2131100408;
    public static final int dimen_375 = 2131100409;
    public static final int dimen_375_5 = 2131100410;
    public static final int dimen_376 = 2131100411;
    public static final int dimen_376_5 = 2131100412;
    public static final int dimen_377 = 2131100413;
    public static final int dimen_377_5 = 2131100414;
    public static final int dimen_378 = 2131100415;
    public static final int dimen_378_5 = 2131100416;
    public static final int dimen_379 = 2131100417;
    public static final int dimen_379_5 = 2131100418;
    public static final int dimen_380 = 2131100421;
    public static final int dimen_380_5 = 2131100422;
    public static final int dimen_381 = 2131100423;
    public static final int dimen_381_5 = 2131100424;
    public static final int dimen_382 = 2131100425;
    public static final int dimen_382_5 = 2131100426;
    public static final int dimen_383 = 2131100427;
    public static final int dimen_383_5 = 2131100428;
    public static final int dimen_384 = 2131100429;
    public static final int dimen_384_5 = 2131100430;
    public static final int dimen_385 = 2131100431;
    public static final int dimen_385_5 = 2131100432;
    public static final int dimen_386 = 2131100433;
    public static final int dimen_386_5 = 2131100434;
    public static final int dimen_387 = 2131100435;
    public static final int dimen_387_5 = 2131100436;
    public static final int dimen_388 = 2131100437;
    public static final int dimen_388_5 = 2131100438;
    public static final int dimen_389 = 2131100439;
    public static final int dimen_389_5 = 2131100440;
    public static final int dimen_390 = 2131100443;
    public static final int dimen_390_5 = 2131100444;
    public static final int dimen_391 = 2131100445;
    public static final int dimen_391_5 = 2131100446;
    public static final int dimen_392 = 2131100447;
    public static final int dimen_392_5 = 2131100448;
    public static final int dimen_393 = 2131100449;
    public static final int dimen_393_5 = 2131100450;
    public static final int dimen_394 = 2131100451;
    public static final int dimen_394_5 = 2131100452;
    public static final int dimen_395 = 2131100453;
    public static final int dimen_395_5 = 2131100454;
    public static final int dimen_396 = 2131100455;
    public static final int dimen_396_5 = 2131100456;
    public static final int dimen_397 = 2131100457;
    public static final int dimen_397_5 = 2131100458;
    public static final int dimen_398 = 2131100459;
    public static final int dimen_398_5 = 2131100460;
    /**
     * dimen_399 and dimen_399_5 take 2131100461 and 2131100462. The names sorting right after them
     * are dimen_39_5 (2131100463), dimen_3_5 (2131100464) and dimen_4 (2131100465), all declared
     * near the top of the listing.
     */
    public static final int dimen_399 = 2131100461;
    public static final int dimen_399_5 = 2131100462;
    /**
     * dimen_400 is the only three-digit name beginning with 4, and the family has no dimen_400_5.
     * Code that steps through these names by number must stop at dimen_399_5 and treat dimen_400
     * as a lone entry.
     */
    public static final int dimen_400 = 2131100467;
    /**
     * dimen_515 is the only name above 400. Its value, 2131100492, lies inside the dimen_51 run
     * rather than after dimen_400 (2131100467).
     */
    public static final int dimen_515 = 2131100492;
    /**
     * The _sp family declares only 10, 12 to 22 and 24 to 30, with no 11 and no 23. Each value
     * sits right after the matching _5 entry: dimen_10_sp is 2131099803, one above dimen_10_5
     * (2131099802) and one below dimen_11 (2131099804).
     */
    public static final int dimen_10_sp = 2131099803;
    public static final int dimen_12_sp = 2131099848;
    public static final int dimen_13_sp = 2131099871;
    public static final int dimen_14_sp = 2131099894;
    public static final int dimen_15_sp = 2131099917;
    public static final int dimen_16_sp = 2131099940;
    public static final int dimen_17_sp = 2131099963;
    public static final int dimen_18_sp = 2131099986;
    public static final int dimen_19_sp = 2131100009;
    /**
     * dimen_20_sp (2131100034) lies between dimen_20_5 (2131100033) and dimen_21 (2131100035), the
     * same position every _sp entry takes relative to its whole and _5 names.
     */
    public static final int dimen_20_sp = 2131100034;
    public static final int dimen_21_sp = 2131100057;
    public static final int dimen_22_sp = 2131100080;
    /**
     * The family jumps here from dimen_22_sp to dimen_24_sp. dimen_24_sp (2131100125) sits between
     * dimen_24_5 (2131100124) and dimen_25 (2131100126).
     */
    public static final int dimen_24_sp = 2131100125;
    public static final int dimen_25_sp = 2131100148;
    public static final int dimen_26_sp = 2131100171;
    public static final int dimen_27_sp = 2131100194;
    public static final int dimen_28_sp = 2131100217;
    public static final int dimen_29_sp = 2131100240;
    /**
     * dimen_30_sp is the last _sp entry, at 2131100265, between dimen_30_5 (2131100264) and
     * dimen_31 (2131100266). No _sp name exists above 30.
     */
    public static final int dimen_30_sp = 2131100265;
}
