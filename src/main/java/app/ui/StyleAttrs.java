/*
 * Declares nothing but static data: int[] tables of numeric values, and int constants that give
 * positions inside those tables. An INDEX_ value is a plain int offset, so it only has meaning
 * together with the table it is applied to. That is why many constants share a value: INDEX_H1,
 * INDEX_L1 and INDEX_S1 are all 0. The class is abstract and declares no methods or instance
 * members. The only work done at run time is building the ATTRS_ arrays when the class is
 * initialized.
 */
package app.ui;

/**
 * Tables des attributs de style et indices de ces attributs dans les tables.
 * 
 */
public abstract class StyleAttrs {

	/**
	 * Every INDEX_ field is a static final int set from a literal, which makes it a compile-time
	 * constant. Java copies such a value into each class that reads it, so a caller sees a changed
	 * number here only after that caller is recompiled. Reading one of these fields also does not
	 * initialize StyleAttrs, so it never causes the ATTRS_ arrays further down to be built.
	 */
	public static final int INDEX_A0 = 13;

	/**
	 * Values are not unique across the class: 4 is also held by INDEX_F2, INDEX_N5, INDEX_O and
	 * INDEX_p. Two constants with equal numbers can address different entries when applied to
	 * different tables, so matching values do not make them interchangeable.
	 */
	public static final int INDEX_A3 = 4;

	/**
	 * Position 27 is in range only for a table of at least 28 entries. ATTRS_a has 29 entries, so
	 * 27 and 28 (INDEX_B6) both fall inside it. A value of 29 (INDEX_C6) would be one past its
	 * last slot and throw ArrayIndexOutOfBoundsException.
	 */
	public static final int INDEX_A6 = 27;

	public static final int INDEX_B0 = 14;

	/**
	 * Zero is the first slot of any table that has entries. Against ATTRS_d or ATTRS_z, both of
	 * length 0, even this index throws ArrayIndexOutOfBoundsException.
	 */
	public static final int INDEX_B2 = 0;

	public static final int INDEX_B3 = 5;

	public static final int INDEX_B6 = 28;

	/**
	 * The constants ending in an uppercase letter and 0, from INDEX_A0 to INDEX_Y0, rise one by
	 * one from 13 to 37. A table read at the top of that run needs at least 38 entries.
	 */
	public static final int INDEX_C0 = 15;

	public static final int INDEX_C2 = 1;

	public static final int INDEX_C3 = 6;

	public static final int INDEX_C6 = 29;

	public static final int INDEX_D0 = 16;

	public static final int INDEX_D2 = 2;

	public static final int INDEX_D3 = 7;

	public static final int INDEX_D6 = 30;

	public static final int INDEX_E0 = 17;

	public static final int INDEX_E2 = 3;

	/**
	 * Similar names do not imply consecutive values: INDEX_D3 is 7 but INDEX_E3 is 11. A position
	 * cannot be worked out by counting letters; each value has to be read from its own
	 * declaration.
	 */
	public static final int INDEX_E3 = 11;

	public static final int INDEX_E6 = 31;

	public static final int INDEX_F0 = 18;

	public static final int INDEX_F2 = 4;

	public static final int INDEX_F3 = 12;

	public static final int INDEX_F6 = 32;

	public static final int INDEX_G0 = 19;

	public static final int INDEX_G2 = 5;

	public static final int INDEX_G6 = 33;

	public static final int INDEX_H0 = 20;

	/**
	 * INDEX_H1 and INDEX_I1 hold 0 and 1. The same pair of numbers recurs under many other names,
	 * such as INDEX_L1/INDEX_O1 and INDEX_S1/INDEX_T1, so a slot number alone does not say which
	 * constant was meant.
	 */
	public static final int INDEX_H1 = 0;

	public static final int INDEX_H2 = 6;

	/**
	 * Shares the value 0 with INDEX_H1 just above. Editing one of them leaves the other unchanged,
	 * because each declaration holds its own literal.
	 */
	public static final int INDEX_H3 = 0;

	public static final int INDEX_H6 = 34;

	public static final int INDEX_I0 = 21;

	public static final int INDEX_I1 = 1;

	public static final int INDEX_I2 = 7;

	public static final int INDEX_I3 = 1;

	public static final int INDEX_I6 = 35;

	public static final int INDEX_J0 = 22;

	public static final int INDEX_J2 = 8;

	public static final int INDEX_J3 = 2;

	public static final int INDEX_J5 = 0;

	public static final int INDEX_J6 = 36;

	/**
	 * INDEX_K to INDEX_Z take the values 0 to 15 in alphabetical order with no gap, sixteen
	 * positions in all. Any table read at INDEX_Z needs at least 16 entries; ATTRS_C4 and ATTRS_I5
	 * have exactly 16.
	 */
	public static final int INDEX_K = 0;

	public static final int INDEX_K0 = 23;

	public static final int INDEX_K2 = 9;

	public static final int INDEX_K3 = 3;

	public static final int INDEX_K5 = 1;

	public static final int INDEX_K6 = 37;

	public static final int INDEX_L = 1;

	public static final int INDEX_L0 = 24;

	public static final int INDEX_L1 = 0;

	public static final int INDEX_L2 = 10;

	public static final int INDEX_L3 = 4;

	public static final int INDEX_L4 = 0;

	public static final int INDEX_L5 = 2;

	public static final int INDEX_L6 = 38;

	public static final int INDEX_M = 2;

	public static final int INDEX_M0 = 25;

	public static final int INDEX_M2 = 11;

	public static final int INDEX_M3 = 6;

	public static final int INDEX_M5 = 3;

	public static final int INDEX_M6 = 39;

	/**
	 * Worked example: in ATTRS_C, which has 7 entries, offset 3 gives 16843119, the fourth value.
	 * In ATTRS_D the same offset gives 2130968652.
	 */
	public static final int INDEX_N = 3;

	public static final int INDEX_N0 = 26;

	public static final int INDEX_N1 = 0;

	public static final int INDEX_N2 = 12;

	public static final int INDEX_N3 = 7;

	public static final int INDEX_N5 = 4;

	public static final int INDEX_N6 = 40;

	public static final int INDEX_O = 4;

	public static final int INDEX_O0 = 27;

	public static final int INDEX_O1 = 1;

	public static final int INDEX_O2 = 13;

	public static final int INDEX_O3 = 8;

	public static final int INDEX_O5 = 5;

	public static final int INDEX_O6 = 41;

	public static final int INDEX_P = 5;

	public static final int INDEX_P0 = 28;

	public static final int INDEX_P2 = 14;

	public static final int INDEX_P3 = 9;

	public static final int INDEX_P5 = 6;

	public static final int INDEX_P6 = 42;

	public static final int INDEX_Q = 6;

	public static final int INDEX_Q0 = 29;

	public static final int INDEX_Q2 = 15;

	public static final int INDEX_Q3 = 10;

	public static final int INDEX_Q5 = 7;

	public static final int INDEX_Q6 = 43;

	public static final int INDEX_R = 7;

	public static final int INDEX_R0 = 30;

	public static final int INDEX_R2 = 16;

	public static final int INDEX_R4 = 0;

	public static final int INDEX_R5 = 8;

	public static final int INDEX_R6 = 44;

	/**
	 * An offset of 8 needs a table of at least nine entries. ATTRS_k and ATTRS_G have exactly
	 * nine, so 8 is their last valid index, while ATTRS_g, with eight entries, would throw.
	 */
	public static final int INDEX_S = 8;

	public static final int INDEX_S0 = 31;

	public static final int INDEX_S1 = 0;

	/**
	 * Jumps from 16 for INDEX_R2 to 19 here, leaving 17 and 18 without a name in this run. A table
	 * addressed by these constants still needs at least 20 entries to accept 19.
	 */
	public static final int INDEX_S2 = 19;

	public static final int INDEX_S5 = 9;

	public static final int INDEX_S6 = 45;

	public static final int INDEX_T = 9;

	public static final int INDEX_T0 = 32;

	public static final int INDEX_T1 = 1;

	public static final int INDEX_T2 = 20;

	public static final int INDEX_T5 = 10;

	public static final int INDEX_T6 = 46;

	public static final int INDEX_U = 10;

	public static final int INDEX_U0 = 33;

	public static final int INDEX_U1 = 2;

	public static final int INDEX_U2 = 21;

	public static final int INDEX_U3 = 0;

	public static final int INDEX_U5 = 12;

	public static final int INDEX_U6 = 47;

	/**
	 * INDEX_V is 11 and INDEX_V0 is 34. The digit suffix changes the value entirely, so two
	 * constants whose names differ only in their final digit must not be swapped.
	 */
	public static final int INDEX_V = 11;

	public static final int INDEX_V0 = 34;

	public static final int INDEX_V3 = 1;

	public static final int INDEX_V4 = 0;

	public static final int INDEX_V5 = 14;

	public static final int INDEX_V6 = 48;

	public static final int INDEX_W = 12;

	public static final int INDEX_W0 = 35;

	public static final int INDEX_W2 = 0;

	public static final int INDEX_W4 = 1;

	public static final int INDEX_W6 = 49;

	public static final int INDEX_X = 13;

	public static final int INDEX_X0 = 36;

	public static final int INDEX_X2 = 1;

	public static final int INDEX_X3 = 0;

	public static final int INDEX_X4 = 2;

	/**
	 * Holds 0, the first slot. INDEX_X3 just above and INDEX_Z5 further down hold the same value.
	 */
	public static final int INDEX_X5 = 0;

	public static final int INDEX_X6 = 50;

	public static final int INDEX_Y = 14;

	public static final int INDEX_Y0 = 37;

	public static final int INDEX_Y2 = 2;

	public static final int INDEX_Y3 = 1;

	public static final int INDEX_Y4 = 3;

	public static final int INDEX_Y6 = 51;

	public static final int INDEX_Z = 15;

	/**
	 * Skips 38 after INDEX_Y0 = 37. The next values in declaration order, INDEX_a1 = 40 and
	 * INDEX_b1 = 41, continue upward from 39.
	 */
	public static final int INDEX_Z0 = 39;

	public static final int INDEX_Z2 = 3;

	public static final int INDEX_Z4 = 4;

	public static final int INDEX_Z5 = 0;

	public static final int INDEX_Z6 = 52;

	public static final int INDEX_a0 = 16;

	public static final int INDEX_a1 = 40;

	public static final int INDEX_a5 = 5;

	/**
	 * INDEX_a6 to INDEX_z6 rise from 1 to 26 without a gap, and INDEX_A6 picks up at 27. No
	 * constant of that series holds 0.
	 */
	public static final int INDEX_a6 = 1;

	public static final int INDEX_a7 = 53;

	public static final int INDEX_b0 = 17;

	public static final int INDEX_b1 = 41;

	public static final int INDEX_b3 = 1;

	public static final int INDEX_b4 = 0;

	public static final int INDEX_b5 = 6;

	public static final int INDEX_b6 = 2;

	public static final int INDEX_b7 = 54;

	public static final int INDEX_c0 = 18;

	public static final int INDEX_c3 = 2;

	public static final int INDEX_c4 = 1;

	public static final int INDEX_c5 = 7;

	public static final int INDEX_c6 = 3;

	public static final int INDEX_c7 = 55;

	public static final int INDEX_d0 = 19;

	public static final int INDEX_d1 = 0;

	public static final int INDEX_d3 = 3;

	public static final int INDEX_d4 = 2;

	public static final int INDEX_d5 = 8;

	public static final int INDEX_d6 = 4;

	public static final int INDEX_d7 = 56;

	public static final int INDEX_e0 = 20;

	public static final int INDEX_e1 = 1;

	public static final int INDEX_e3 = 4;

	public static final int INDEX_e5 = 9;

	public static final int INDEX_e6 = 5;

	public static final int INDEX_e7 = 57;

	public static final int INDEX_f0 = 21;

	public static final int INDEX_f1 = 2;

	public static final int INDEX_f3 = 5;

	public static final int INDEX_f4 = 0;

	public static final int INDEX_f6 = 6;

	public static final int INDEX_f7 = 58;

	public static final int INDEX_g0 = 23;

	public static final int INDEX_g1 = 3;

	public static final int INDEX_g3 = 7;

	public static final int INDEX_g4 = 1;

	public static final int INDEX_g6 = 7;

	public static final int INDEX_g7 = 59;

	public static final int INDEX_h1 = 4;

	public static final int INDEX_h3 = 8;

	public static final int INDEX_h4 = 2;

	public static final int INDEX_h5 = 2;

	public static final int INDEX_h6 = 8;

	public static final int INDEX_h7 = 60;

	public static final int INDEX_i1 = 5;

	public static final int INDEX_i3 = 9;

	public static final int INDEX_i5 = 3;

	public static final int INDEX_i6 = 9;

	public static final int INDEX_i7 = 61;

	public static final int INDEX_j1 = 6;

	public static final int INDEX_j3 = 10;

	public static final int INDEX_j4 = 0;

	public static final int INDEX_j5 = 4;

	public static final int INDEX_j6 = 10;

	/**
	 * Jumps to 64 after INDEX_i7 = 61, so no constant in this run holds 62 or 63. From here
	 * INDEX_k7 through INDEX_s7 continue one by one up to 73.
	 */
	public static final int INDEX_j7 = 64;

	public static final int INDEX_k0 = 3;

	public static final int INDEX_k4 = 1;

	public static final int INDEX_k5 = 5;

	public static final int INDEX_k6 = 11;

	public static final int INDEX_k7 = 65;

	public static final int INDEX_l = 0;

	public static final int INDEX_l3 = 0;

	public static final int INDEX_l4 = 2;

	public static final int INDEX_l5 = 6;

	public static final int INDEX_l6 = 12;

	public static final int INDEX_l7 = 66;

	public static final int INDEX_m = 1;

	public static final int INDEX_m1 = 0;

	public static final int INDEX_m2 = 0;

	public static final int INDEX_m3 = 1;

	public static final int INDEX_m6 = 13;

	public static final int INDEX_m7 = 67;

	public static final int INDEX_n = 2;

	public static final int INDEX_n0 = 0;

	public static final int INDEX_n1 = 1;

	public static final int INDEX_n2 = 1;

	public static final int INDEX_n3 = 2;

	public static final int INDEX_n4 = 0;

	public static final int INDEX_n6 = 14;

	public static final int INDEX_n7 = 68;

	public static final int INDEX_o = 3;

	public static final int INDEX_o0 = 1;

	public static final int INDEX_o2 = 2;

	public static final int INDEX_o3 = 3;

	public static final int INDEX_o4 = 1;

	public static final int INDEX_o6 = 15;

	public static final int INDEX_o7 = 69;

	public static final int INDEX_p = 4;

	public static final int INDEX_p0 = 2;

	public static final int INDEX_p1 = 0;

	public static final int INDEX_p2 = 3;

	public static final int INDEX_p3 = 4;

	public static final int INDEX_p4 = 2;

	public static final int INDEX_p5 = 0;

	public static final int INDEX_p6 = 16;

	public static final int INDEX_p7 = 70;

	public static final int INDEX_q = 5;

	public static final int INDEX_q0 = 3;

	public static final int INDEX_q1 = 1;

	public static final int INDEX_q2 = 4;

	public static final int INDEX_q3 = 5;

	public static final int INDEX_q4 = 3;

	public static final int INDEX_q5 = 1;

	public static final int INDEX_q6 = 17;

	public static final int INDEX_q7 = 71;

	public static final int INDEX_r = 6;

	public static final int INDEX_r0 = 4;

	public static final int INDEX_r1 = 2;

	public static final int INDEX_r3 = 6;

	public static final int INDEX_r4 = 4;

	public static final int INDEX_r5 = 2;

	public static final int INDEX_r6 = 18;

	public static final int INDEX_r7 = 72;

	public static final int INDEX_s = 7;

	public static final int INDEX_s0 = 5;

	public static final int INDEX_s3 = 7;

	public static final int INDEX_s5 = 3;

	public static final int INDEX_s6 = 19;

	/**
	 * 73 is the largest value held by any INDEX_ constant. A table read at it needs at least 74
	 * entries. ATTRS_Y5 has exactly 74; ATTRS_E, ATTRS_w1, ATTRS_x1, ATTRS_z1 and ATTRS_g2 are
	 * longer; every other table is shorter and would throw at this offset.
	 */
	public static final int INDEX_s7 = 73;

	public static final int INDEX_t = 8;

	public static final int INDEX_t0 = 6;

	public static final int INDEX_t2 = 0;

	public static final int INDEX_t3 = 8;

	public static final int INDEX_t5 = 4;

	public static final int INDEX_t6 = 20;

	public static final int INDEX_u0 = 7;

	public static final int INDEX_u2 = 1;

	public static final int INDEX_u3 = 9;

	public static final int INDEX_u5 = 5;

	public static final int INDEX_u6 = 21;

	/**
	 * Holds 0 although the neighboring names ending in 7 hold values in the 50s to 70s. INDEX_v7
	 * and INDEX_w7 follow with 1 and 2, so these three form their own small run.
	 */
	public static final int INDEX_u7 = 0;

	public static final int INDEX_v0 = 8;

	public static final int INDEX_v2 = 2;

	public static final int INDEX_v5 = 6;

	public static final int INDEX_v6 = 22;

	public static final int INDEX_v7 = 1;

	/**
	 * INDEX_w, INDEX_x and INDEX_y hold 0, 1 and 2, so together they suit tables of at least three
	 * entries, such as ATTRS_v, ATTRS_D7 or ATTRS_F7.
	 */
	public static final int INDEX_w = 0;

	public static final int INDEX_w0 = 9;

	public static final int INDEX_w2 = 3;

	public static final int INDEX_w3 = 0;

	public static final int INDEX_w5 = 7;

	public static final int INDEX_w6 = 23;

	public static final int INDEX_w7 = 2;

	public static final int INDEX_x = 1;

	public static final int INDEX_x0 = 10;

	public static final int INDEX_x2 = 4;

	public static final int INDEX_x3 = 1;

	public static final int INDEX_x5 = 8;

	public static final int INDEX_x6 = 24;

	public static final int INDEX_y = 2;

	public static final int INDEX_y0 = 11;

	public static final int INDEX_y2 = 5;

	public static final int INDEX_y3 = 2;

	public static final int INDEX_y5 = 9;

	public static final int INDEX_y6 = 25;

	public static final int INDEX_z0 = 12;

	public static final int INDEX_z2 = 6;

	public static final int INDEX_z3 = 3;

	/**
	 * At 26, this is one below INDEX_A6 = 27. Offsets 26 and 27 are both valid only in a table of
	 * at least 28 entries.
	 */
	public static final int INDEX_z6 = 26;

	/**
	 * 29 entries in ascending order, so valid offsets are 0 to 28. The value 2130969022 sits at
	 * offset 12 here, at 0 in ATTRS_E1 and at 1 in ATTRS_F1. This shows why an offset must be used
	 * with the table it was written for.
	 */
	public static final int[] ATTRS_a = new int[] {
			2130968657,
			2130968664,
			2130968665,
			2130968911,
			2130968912,
			2130968913,
			2130968914,
			2130968915,
			2130968916,
			2130968957,
			2130968987,
			2130968988,
			2130969022,
			2130969155,
			2130969163,
			2130969169,
			2130969170,
			2130969174,
			2130969194,
			2130969222,
			2130969354,
			2130969490,
			2130969551,
			2130969570,
			2130969571,
			2130969705,
			2130969709,
			2130969850,
			2130969864 };

	/**
	 * One-element table, so 0 is its only valid offset. Its single value is also the first entry
	 * of ATTRS_B1, ATTRS_i2 and ATTRS_E4.
	 */
	public static final int[] ATTRS_b = new int[] { 16842931 };

	/**
	 * One entry, at offset 0. The same value is also the first entry of ATTRS_j0 and the sixth, at
	 * offset 5, of ATTRS_w1.
	 */
	public static final int[] ATTRS_c = new int[] { 16843071 };

	/**
	 * Zero-length table: a loop over it runs no times, and any indexed read throws. ATTRS_z is
	 * also empty but is a separate array object, so ATTRS_d == ATTRS_z is false;
	 * java.util.Arrays.equals reports them equal.
	 */
	public static final int[] ATTRS_d = new int[] {  };

	/**
	 * Six entries. The first two match ATTRS_a at the same offsets 0 and 1, but from offset 2 the
	 * tables differ (2130968826 here against 2130968665 there), so shared offsets stop lining up
	 * after the second slot.
	 */
	public static final int[] ATTRS_e = new int[] {
			2130968657,
			2130968664,
			2130968826,
			2130969155,
			2130969709,
			2130969864 };

	/**
	 * Two entries, so only offsets 0 and 1 are valid. An INDEX_ value of 2 or more reads past the
	 * end.
	 */
	public static final int[] ATTRS_f = new int[] { 2130969060, 2130969204 };

	/**
	 * Eight entries. Only the first comes from the lower range of values seen across these tables;
	 * offsets 1 to 7 all hold values from the upper range.
	 */
	public static final int[] ATTRS_g = new int[] {
			16842994,
			2130968732,
			2130968735,
			2130969342,
			2130969343,
			2130969485,
			2130969643,
			2130969651 };

	/**
	 * Holds the same six values in the same order as ATTRS_B5. They are still two distinct arrays:
	 * == between them is false, while Arrays.equals is true.
	 */
	public static final int[] ATTRS_h = new int[] {
			16843036,
			16843156,
			16843157,
			16843158,
			16843532,
			16843533 };

	/**
	 * 16843161 is at offset 1 here but at offset 0 in ATTRS_j and ATTRS_C5. Offset 0 here holds
	 * 16842960 instead.
	 */
	public static final int[] ATTRS_i = new int[] { 16842960, 16843161 };

	public static final int[] ATTRS_j = new int[] {
			16843161,
			16843849,
			16843850,
			16843851 };

	/**
	 * Nine entries, offsets 0 to 8. 2130969022 is at offset 3 here, one more position that value
	 * takes across the tables.
	 */
	public static final int[] ATTRS_k = new int[] {
			16842964,
			16843919,
			16844096,
			2130969022,
			2130969061,
			2130969331,
			2130969332,
			2130969333,
			2130969695 };

	public static final int[] ATTRS_u = new int[] {
			2130969686,
			2130969687,
			2130969691,
			2130969692 };

	public static final int[] ATTRS_v = new int[] {
			2130969327,
			2130969328,
			2130969329 };

	/**
	 * Second empty table. Like ATTRS_d, it is built once at class initialization and has length 0,
	 * so no offset is valid.
	 */
	public static final int[] ATTRS_z = new int[] {  };

	public static final int[] ATTRS_A = new int[] {
			16843033,
			2130969674,
			2130969847,
			2130969848 };

	public static final int[] ATTRS_B = new int[] {
			16843074,
			2130969841,
			2130969842,
			2130969843 };

	/**
	 * Seven entries, all from the lower range of values. Offset 5 holds 16843666 and offset 6
	 * holds 16843667.
	 */
	public static final int[] ATTRS_C = new int[] {
			16842804,
			16843117,
			16843118,
			16843119,
			16843120,
			16843666,
			16843667 };

	/**
	 * 22 entries, offsets 0 to 21. ATTRS_I5 contains 2130969131, 2130969140, 2130969759 and
	 * 2130969814 as well, but at other offsets: 2130969814 is at 21 here and at 15 there.
	 */
	public static final int[] ATTRS_D = new int[] {
			16842804,
			2130968650,
			2130968651,
			2130968652,
			2130968653,
			2130968654,
			2130969000,
			2130969001,
			2130969002,
			2130969003,
			2130969005,
			2130969006,
			2130969007,
			2130969008,
			2130969026,
			2130969095,
			2130969131,
			2130969140,
			2130969251,
			2130969335,
			2130969759,
			2130969814 };

	/**
	 * With 127 entries (offsets 0 to 126), the longest table in the class. Offset 73, the largest
	 * INDEX_ value, still leaves 53 slots beyond it.
	 */
	public static final int[] ATTRS_E = new int[] {
			16842839,
			16842926,
			2130968579,
			2130968580,
			2130968581,
			2130968582,
			2130968583,
			2130968584,
			2130968585,
			2130968586,
			2130968587,
			2130968588,
			2130968589,
			2130968590,
			2130968591,
			2130968593,
			2130968594,
			2130968595,
			2130968596,
			2130968597,
			2130968598,
			2130968599,
			2130968600,
			2130968601,
			2130968602,
			2130968603,
			2130968604,
			2130968605,
			2130968606,
			2130968607,
			2130968608,
			2130968609,
			2130968610,
			2130968611,
			2130968617,
			2130968621,
			2130968622,
			2130968623,
			2130968624,
			2130968648,
			2130968705,
			2130968724,
			2130968725,
			2130968726,
			2130968727,
			2130968728,
			2130968737,
			2130968738,
			2130968772,
			2130968783,
			2130968839,
			2130968840,
			2130968841,
			2130968843,
			2130968844,
			2130968845,
			2130968846,
			2130968871,
			2130968873,
			2130968895,
			2130968926,
			2130968978,
			2130968983,
			2130968984,
			2130968990,
			2130968995,
			2130969013,
			2130969014,
			2130969018,
			2130969019,
			2130969021,
			2130969169,
			2130969188,
			2130969338,
			2130969339,
			2130969340,
			2130969341,
			2130969344,
			2130969345,
			2130969346,
			2130969347,
			2130969348,
			2130969349,
			2130969350,
			2130969351,
			2130969352,
			2130969521,
			2130969522,
			2130969523,
			2130969550,
			2130969552,
			2130969578,
			2130969580,
			2130969581,
			2130969582,
			2130969609,
			2130969614,
			2130969616,
			2130969617,
			2130969662,
			2130969663,
			2130969721,
			2130969782,
			2130969784,
			2130969785,
			2130969786,
			2130969788,
			2130969789,
			2130969790,
			2130969791,
			2130969802,
			2130969803,
			2130969867,
			2130969868,
			2130969870,
			2130969871,
			2130969919,
			2130969934,
			2130969935,
			2130969936,
			2130969937,
			2130969938,
			2130969939,
			2130969940,
			2130969941,
			2130969942,
			2130969943 };

	/**
	 * 27 entries, offsets 0 to 26. All come from the upper range; none come from the lower range.
	 */
	public static final int[] ATTRS_F = new int[] {
			2130968646,
			2130968658,
			2130968668,
			2130968669,
			2130968670,
			2130968671,
			2130968672,
			2130968674,
			2130968675,
			2130968676,
			2130968677,
			2130968678,
			2130968679,
			2130968680,
			2130968681,
			2130968682,
			2130968683,
			2130968684,
			2130969171,
			2130969172,
			2130969250,
			2130969414,
			2130969418,
			2130969498,
			2130969500,
			2130969917,
			2130969918 };

	public static final int[] ATTRS_G = new int[] {
			16843065,
			2130969160,
			2130969195,
			2130969429,
			2130969635,
			2130969637,
			2130969879,
			2130969882,
			2130969887 };

	/**
	 * 17 entries. Its run 2130969513, 2130969515, 2130969516 also appears in ATTRS_J at offsets 17
	 * to 19, while here it is at offsets 13 to 15.
	 */
	public static final int[] ATTRS_H = new int[] {
			2130968619,
			2130968666,
			2130969022,
			2130969079,
			2130969080,
			2130969081,
			2130969082,
			2130969083,
			2130969084,
			2130969085,
			2130969164,
			2130969423,
			2130969489,
			2130969513,
			2130969515,
			2130969516,
			2130969592 };

	/**
	 * Five entries; the last two, 2130969621 and 2130969629, are the whole of ATTRS_W3. That pair
	 * appears in many tables, each time at different offsets.
	 */
	public static final int[] ATTRS_I = new int[] {
			16843072,
			2130968901,
			2130969216,
			2130969621,
			2130969629 };

	public static final int[] ATTRS_J = new int[] {
			16843039,
			16843040,
			16843840,
			2130968666,
			2130968691,
			2130968692,
			2130968693,
			2130968694,
			2130968695,
			2130968697,
			2130968698,
			2130968699,
			2130968700,
			2130969148,
			2130969361,
			2130969362,
			2130969363,
			2130969513,
			2130969515,
			2130969516,
			2130969520,
			2130969621,
			2130969629,
			2130969634 };

	public static final int[] ATTRS_h0 = new int[] { 2130968628 };

	public static final int[] ATTRS_i0 = new int[] { 2130969577, 2130969632 };

	/**
	 * 13 entries. 2130968917, 2130968918, 2130968920, 2130968921 and 2130968923 sit at offsets 8
	 * to 12 here but at 0, 1, 3, 4 and 6 in ATTRS_f5, because ATTRS_f5 also holds 2130968919 and
	 * 2130968922.
	 */
	public static final int[] ATTRS_j0 = new int[] {
			16843071,
			16843072,
			2130968748,
			2130968749,
			2130968750,
			2130968752,
			2130968753,
			2130968754,
			2130968917,
			2130968918,
			2130968920,
			2130968921,
			2130968923 };

	public static final int[] ATTRS_l0 = new int[] {
			16843016,
			2130968769,
			2130968770,
			2130968771 };

	/**
	 * 42 entries, offsets 0 to 41. Seven values come from the lower range, at offsets 0 to 6,
	 * followed by 35 from the upper range.
	 */
	public static final int[] ATTRS_m0 = new int[] {
			16842804,
			16842901,
			16842904,
			16842923,
			16843039,
			16843087,
			16843237,
			2130968775,
			2130968776,
			2130968780,
			2130968781,
			2130968784,
			2130968785,
			2130968786,
			2130968788,
			2130968789,
			2130968790,
			2130968791,
			2130968792,
			2130968793,
			2130968794,
			2130968799,
			2130968800,
			2130968801,
			2130968803,
			2130968819,
			2130968820,
			2130968821,
			2130968822,
			2130968823,
			2130968824,
			2130968825,
			2130969045,
			2130969161,
			2130969175,
			2130969180,
			2130969595,
			2130969621,
			2130969629,
			2130969639,
			2130969804,
			2130969819 };

	public static final int[] ATTRS_c1 = new int[] {
			2130968774,
			2130968795,
			2130968796,
			2130968797,
			2130969618,
			2130969652,
			2130969654 };

	public static final int[] ATTRS_k1 = new int[] {
			2130969196,
			2130969198,
			2130969199 };

	public static final int[] ATTRS_l1 = new int[] { 2130968815, 2130968818 };

	public static final int[] ATTRS_o1 = new int[] {
			2130968816,
			2130969392,
			2130969619 };

	public static final int[] ATTRS_s1 = new int[] {
			2130968830,
			2130968831,
			2130968832,
			2130968924,
			2130969063,
			2130969064,
			2130969065,
			2130969066,
			2130969067,
			2130969068,
			2130969069,
			2130969070,
			2130969078,
			2130969142,
			2130969417,
			2130969603,
			2130969605,
			2130969696,
			2130969850,
			2130969852,
			2130969853,
			2130969860,
			2130969863,
			2130969866 };

	public static final int[] ATTRS_t1 = new int[] { 2130969265, 2130969266 };

	public static final int[] ATTRS_u1 = new int[] {
			16843173,
			16843551,
			16844359,
			2130968629,
			2130969246 };

	public static final int[] ATTRS_v1 = new int[] {
			16843015,
			2130968729,
			2130968739,
			2130968740 };

	/**
	 * 124 entries. 16843551 is at offset 13 here but at 15 in ATTRS_z1, because that table inserts
	 * 16843189 and 16843190 after 16843072. Every later shared entry is shifted by the same two
	 * slots.
	 */
	public static final int[] ATTRS_w1 = new int[] {
			16842948,
			16842960,
			16842972,
			16842996,
			16842997,
			16842999,
			16843000,
			16843001,
			16843002,
			16843039,
			16843040,
			16843071,
			16843072,
			16843551,
			16843552,
			16843553,
			16843554,
			16843555,
			16843556,
			16843557,
			16843558,
			16843559,
			16843560,
			16843701,
			16843702,
			16843770,
			16843840,
			2130968634,
			2130968637,
			2130968686,
			2130968687,
			2130968688,
			2130968767,
			2130968906,
			2130968907,
			2130968999,
			2130969111,
			2130969112,
			2130969113,
			2130969114,
			2130969115,
			2130969116,
			2130969117,
			2130969118,
			2130969119,
			2130969120,
			2130969121,
			2130969122,
			2130969123,
			2130969125,
			2130969126,
			2130969127,
			2130969128,
			2130969129,
			2130969151,
			2130969267,
			2130969268,
			2130969269,
			2130969270,
			2130969271,
			2130969272,
			2130969273,
			2130969274,
			2130969275,
			2130969276,
			2130969277,
			2130969278,
			2130969279,
			2130969280,
			2130969281,
			2130969282,
			2130969283,
			2130969284,
			2130969285,
			2130969286,
			2130969287,
			2130969288,
			2130969289,
			2130969290,
			2130969291,
			2130969292,
			2130969293,
			2130969294,
			2130969295,
			2130969296,
			2130969297,
			2130969298,
			2130969299,
			2130969300,
			2130969301,
			2130969302,
			2130969303,
			2130969304,
			2130969305,
			2130969306,
			2130969307,
			2130969308,
			2130969309,
			2130969310,
			2130969311,
			2130969312,
			2130969314,
			2130969315,
			2130969316,
			2130969317,
			2130969318,
			2130969319,
			2130969320,
			2130969321,
			2130969322,
			2130969325,
			2130969330,
			2130969479,
			2130969480,
			2130969529,
			2130969537,
			2130969543,
			2130969572,
			2130969573,
			2130969574,
			2130969890,
			2130969892,
			2130969894,
			2130969924 };

	/**
	 * 115 entries, offsets 0 to 114. Many of its values are shared with ATTRS_w1, but the two
	 * tables interleave different extra values, so shared values seldom keep one offset.
	 */
	public static final int[] ATTRS_x1 = new int[] {
			16842948,
			16842965,
			16842966,
			16842967,
			16842968,
			16842969,
			16842972,
			16842996,
			16842997,
			16842998,
			16842999,
			16843000,
			16843001,
			16843002,
			16843039,
			16843040,
			16843071,
			16843072,
			16843699,
			16843700,
			16843701,
			16843702,
			16843840,
			16844091,
			16844092,
			2130968686,
			2130968687,
			2130968688,
			2130968767,
			2130968807,
			2130968808,
			2130968809,
			2130968810,
			2130968811,
			2130968903,
			2130968906,
			2130968907,
			2130969111,
			2130969112,
			2130969113,
			2130969114,
			2130969115,
			2130969116,
			2130969117,
			2130969118,
			2130969119,
			2130969120,
			2130969121,
			2130969122,
			2130969123,
			2130969125,
			2130969126,
			2130969127,
			2130969128,
			2130969129,
			2130969151,
			2130969259,
			2130969267,
			2130969268,
			2130969269,
			2130969270,
			2130969271,
			2130969272,
			2130969273,
			2130969274,
			2130969275,
			2130969276,
			2130969277,
			2130969278,
			2130969279,
			2130969280,
			2130969281,
			2130969282,
			2130969283,
			2130969284,
			2130969285,
			2130969286,
			2130969287,
			2130969288,
			2130969289,
			2130969290,
			2130969291,
			2130969292,
			2130969293,
			2130969294,
			2130969295,
			2130969296,
			2130969297,
			2130969298,
			2130969299,
			2130969300,
			2130969301,
			2130969302,
			2130969303,
			2130969304,
			2130969305,
			2130969306,
			2130969307,
			2130969308,
			2130969309,
			2130969310,
			2130969311,
			2130969312,
			2130969314,
			2130969315,
			2130969316,
			2130969317,
			2130969318,
			2130969319,
			2130969320,
			2130969321,
			2130969322,
			2130969325,
			2130969326,
			2130969330 };

	public static final int[] ATTRS_y1 = new int[] { 2130968909, 2130969542 };

	/**
	 * 122 entries. After the two inserted values at offsets 13 and 14, its offsets run two higher
	 * than ATTRS_w1 for shared entries, until further differences change the gap again.
	 */
	public static final int[] ATTRS_z1 = new int[] {
			16842948,
			16842960,
			16842972,
			16842996,
			16842997,
			16842999,
			16843000,
			16843001,
			16843002,
			16843039,
			16843040,
			16843071,
			16843072,
			16843189,
			16843190,
			16843551,
			16843552,
			16843553,
			16843554,
			16843555,
			16843556,
			16843557,
			16843558,
			16843559,
			16843560,
			16843701,
			16843702,
			16843770,
			16843840,
			2130968634,
			2130968637,
			2130968686,
			2130968687,
			2130968688,
			2130968767,
			2130968902,
			2130968906,
			2130968907,
			2130968976,
			2130968999,
			2130969111,
			2130969112,
			2130969113,
			2130969114,
			2130969115,
			2130969116,
			2130969117,
			2130969118,
			2130969119,
			2130969120,
			2130969121,
			2130969122,
			2130969123,
			2130969125,
			2130969126,
			2130969127,
			2130969128,
			2130969129,
			2130969151,
			2130969267,
			2130969268,
			2130969269,
			2130969270,
			2130969271,
			2130969272,
			2130969273,
			2130969274,
			2130969275,
			2130969276,
			2130969277,
			2130969278,
			2130969279,
			2130969280,
			2130969281,
			2130969282,
			2130969283,
			2130969284,
			2130969286,
			2130969287,
			2130969288,
			2130969289,
			2130969290,
			2130969291,
			2130969292,
			2130969293,
			2130969294,
			2130969295,
			2130969296,
			2130969297,
			2130969298,
			2130969299,
			2130969300,
			2130969301,
			2130969302,
			2130969303,
			2130969304,
			2130969305,
			2130969306,
			2130969307,
			2130969309,
			2130969310,
			2130969311,
			2130969312,
			2130969314,
			2130969315,
			2130969316,
			2130969317,
			2130969318,
			2130969319,
			2130969320,
			2130969321,
			2130969322,
			2130969325,
			2130969330,
			2130969479,
			2130969480,
			2130969529,
			2130969537,
			2130969543,
			2130969574,
			2130969892,
			2130969894 };

	public static final int[] ATTRS_A1 = new int[] {
			2130969245,
			2130969694 };

	public static final int[] ATTRS_B1 = new int[] {
			16842931,
			2130969262,
			2130969263,
			2130969264,
			2130969313,
			2130969323,
			2130969324 };

	public static final int[] ATTRS_C1 = new int[] {
			2130968645,
			2130968951,
			2130968952,
			2130968953,
			2130968954,
			2130968955,
			2130968956,
			2130968958,
			2130968959,
			2130968960,
			2130969425 };

	public static final int[] ATTRS_D1 = new int[] {
			2130968643,
			2130968644,
			2130968685,
			2130968838,
			2130969004,
			2130969147,
			2130969661,
			2130969825 };

	/**
	 * Single entry 2130969022, at offset 0. ATTRS_F1 holds the same value at offset 1.
	 */
	public static final int[] ATTRS_E1 = new int[] { 2130969022 };

	public static final int[] ATTRS_F1 = new int[] {
			2130968829,
			2130969022,
			2130969071,
			2130969072,
			2130969161,
			2130969639,
			2130969644 };

	public static final int[] ATTRS_G1 = new int[] {
			2130968689,
			2130968690 };

	public static final int[] ATTRS_J1 = new int[] {
			16842766,
			2130968666,
			2130968667,
			2130968704,
			2130969022,
			2130969045,
			2130969086,
			2130969087,
			2130969161,
			2130969173,
			2130969416,
			2130969568,
			2130969595,
			2130969621,
			2130969629,
			2130969639,
			2130969911 };

	/**
	 * Its only entry equals offset 0 of ATTRS_G1, which adds 2130968690 at offset 1.
	 */
	public static final int[] ATTRS_K1 = new int[] { 2130968689 };

	public static final int[] ATTRS_M1 = new int[] {
			2130969233,
			2130969336 };

	public static final int[] ATTRS_P1 = new int[] {
			2130969132,
			2130969133,
			2130969134,
			2130969135,
			2130969136,
			2130969137,
			2130969138 };

	public static final int[] ATTRS_Q1 = new int[] {
			16844082,
			16844083,
			16844095,
			16844143,
			16844144,
			2130969130,
			2130969139,
			2130969140,
			2130969141,
			2130969899 };

	public static final int[] ATTRS_R1 = new int[] {
			16843017,
			16843264,
			2130969144 };

	/**
	 * Three entries. ATTRS_W1 below drops the middle value, so 16842961 moves from offset 2 here
	 * to offset 1 there.
	 */
	public static final int[] ATTRS_V1 = new int[] {
			16842755,
			16842960,
			16842961 };

	public static final int[] ATTRS_W1 = new int[] { 16842755, 16842961 };

	public static final int[] ATTRS_X1 = new int[] {
			16843165,
			16843166,
			16843169,
			16843170,
			16843171,
			16843172,
			16843265,
			16843275,
			16844048,
			16844049,
			16844050,
			16844051 };

	public static final int[] ATTRS_Y1 = new int[] { 16843173, 16844052 };

	public static final int[] ATTRS_Z1 = new int[] {
			2130968631,
			2130968701,
			2130968723,
			2130968925,
			2130968946,
			2130969189,
			2130969190,
			2130969191,
			2130969192,
			2130969511,
			2130969597,
			2130969598,
			2130969600,
			2130969926 };

	public static final int[] ATTRS_a2 = new int[] {
			2130969361,
			2130969362,
			2130969363,
			2130969513,
			2130969515,
			2130969516,
			2130969518,
			2130969520 };

	/**
	 * 19 entries. Offsets 0 to 9 hold the consecutive values 16843551 to 16843560, so for that
	 * stretch each value minus 16843551 equals its offset.
	 */
	public static final int[] ATTRS_b2 = new int[] {
			16843551,
			16843552,
			16843553,
			16843554,
			16843555,
			16843556,
			16843557,
			16843558,
			16843559,
			16843560,
			16843770,
			16843840,
			2130968950,
			2130969146,
			2130969479,
			2130969481,
			2130969890,
			2130969892,
			2130969894 };

	/**
	 * 21 entries sharing their first 16 values, in order, with ATTRS_e2. At offset 16 they part:
	 * 2130969928 here, 2130969927 in ATTRS_e2.
	 */
	public static final int[] ATTRS_c2 = new int[] {
			16843551,
			16843554,
			16843555,
			16843556,
			16843557,
			16843558,
			16843559,
			16843560,
			16843770,
			16843840,
			2130968950,
			2130969146,
			2130969479,
			2130969481,
			2130969892,
			2130969894,
			2130969928,
			2130969929,
			2130969930,
			2130969931,
			2130969932 };

	public static final int[] ATTRS_d2 = new int[] {
			2130968950,
			2130968999,
			2130969146,
			2130969243,
			2130969481,
			2130969529,
			2130969531,
			2130969532,
			2130969533,
			2130969534,
			2130969655,
			2130969892 };

	/**
	 * Same length, 21, as ATTRS_c2. Offsets 16 to 20 hold 2130969927 to 2130969931, one lower than
	 * ATTRS_c2's 2130969928 to 2130969932.
	 */
	public static final int[] ATTRS_e2 = new int[] {
			16843551,
			16843554,
			16843555,
			16843556,
			16843557,
			16843558,
			16843559,
			16843560,
			16843770,
			16843840,
			2130968950,
			2130969146,
			2130969479,
			2130969481,
			2130969892,
			2130969894,
			2130969927,
			2130969928,
			2130969929,
			2130969930,
			2130969931 };

	public static final int[] ATTRS_f2 = new int[] {
			2130969146,
			2130969481,
			2130969482,
			2130969483,
			2130969501,
			2130969503,
			2130969504,
			2130969896,
			2130969897,
			2130969898,
			2130969921,
			2130969922,
			2130969923 };

	/**
	 * 76 entries, offsets 0 to 75, long enough for offset 73. Offsets 16 to 49 form a nearly
	 * unbroken run from 2130969267 upward; 2130969301 is left out.
	 */
	public static final int[] ATTRS_g2 = new int[] {
			16842948,
			16842996,
			16842997,
			16842999,
			16843000,
			16843001,
			16843002,
			16843701,
			16843702,
			2130968686,
			2130968687,
			2130968688,
			2130968767,
			2130968906,
			2130968907,
			2130969151,
			2130969267,
			2130969268,
			2130969269,
			2130969270,
			2130969271,
			2130969272,
			2130969273,
			2130969274,
			2130969275,
			2130969276,
			2130969277,
			2130969278,
			2130969279,
			2130969280,
			2130969281,
			2130969282,
			2130969283,
			2130969284,
			2130969285,
			2130969286,
			2130969287,
			2130969288,
			2130969289,
			2130969290,
			2130969291,
			2130969292,
			2130969293,
			2130969294,
			2130969295,
			2130969296,
			2130969297,
			2130969298,
			2130969299,
			2130969300,
			2130969302,
			2130969303,
			2130969304,
			2130969305,
			2130969306,
			2130969307,
			2130969308,
			2130969309,
			2130969310,
			2130969311,
			2130969312,
			2130969314,
			2130969315,
			2130969316,
			2130969317,
			2130969318,
			2130969319,
			2130969320,
			2130969321,
			2130969322,
			2130969325,
			2130969330,
			2130969415,
			2130969420,
			2130969428,
			2130969432 };

	public static final int[] ATTRS_h2 = new int[] {
			16842927,
			16842948,
			16843046,
			16843047,
			16843048,
			2130968988,
			2130968993,
			2130969421,
			2130969638 };

	public static final int[] ATTRS_i2 = new int[] {
			16842931,
			16842996,
			16842997,
			16843137 };

	public static final int[] ATTRS_j2 = new int[] {
			2130969193,
			2130969197 };

	public static final int[] ATTRS_k2 = new int[] {
			16843436,
			16843437 };

	public static final int[] ATTRS_l2 = new int[] {
			2130968659,
			2130968660,
			2130968661,
			2130968662,
			2130968666 };

	public static final int[] ATTRS_r2 = new int[] {
			2130969364,
			2130969365,
			2130969366,
			2130969367,
			2130969368,
			2130969369 };

	public static final int[] ATTRS_s2 = new int[] {
			16843296,
			16843916,
			2130969012,
			2130969647,
			2130969648,
			2130969649,
			2130969650 };

	public static final int[] ATTRS_A2 = new int[] {
			16842964,
			16843191,
			16843192,
			16843193,
			16843194,
			16843237,
			2130968666,
			2130968667,
			2130968934,
			2130969022,
			2130969174,
			2130969176,
			2130969177,
			2130969178,
			2130969181,
			2130969182,
			2130969595,
			2130969621,
			2130969629,
			2130969697,
			2130969698,
			2130969865 };

	public static final int[] ATTRS_V2 = new int[] {
			16842766,
			2130968773,
			2130969618,
			2130969654 };

	public static final int[] ATTRS_a3 = new int[] {
			16843277,
			2130968666,
			2130968963,
			2130968964,
			2130968965,
			2130968966,
			2130969496,
			2130969579,
			2130969944,
			2130969945,
			2130969946 };

	public static final int[] ATTRS_k3 = new int[] {
			16843191,
			16843192,
			16843193,
			16843194,
			2130969214,
			2130969226,
			2130969227,
			2130969234,
			2130969235,
			2130969240 };

	public static final int[] ATTRS_v3 = new int[] {
			16843237,
			2130968751,
			2130968775,
			2130968777,
			2130968778,
			2130968779,
			2130968780,
			2130969595,
			2130969621,
			2130969629,
			2130969688,
			2130969697,
			2130969698 };

	/**
	 * 11 entries. Both values of ATTRS_T3 appear here, at offsets 5 and 10, while ATTRS_T3 holds
	 * them at 0 and 1.
	 */
	public static final int[] ATTRS_G3 = new int[] {
			16843015,
			2130968729,
			2130968731,
			2130968733,
			2130968734,
			2130968739,
			2130968766,
			2130968782,
			2130969049,
			2130969056,
			2130969913 };

	public static final int[] ATTRS_R3 = new int[] {
			2130969689,
			2130969690 };

	public static final int[] ATTRS_S3 = new int[] {
			2130968989,
			2130968991,
			2130968992,
			2130968994,
			2130969252 };

	public static final int[] ATTRS_T3 = new int[] {
			2130968739,
			2130969913 };

	public static final int[] ATTRS_W3 = new int[] {
			2130969621,
			2130969629 };

	public static final int[] ATTRS_Z3 = new int[] {
			2130969828,
			2130969829,
			2130969830,
			2130969831,
			2130969883,
			2130969884,
			2130969885 };

	/**
	 * Differs from ATTRS_e4 only at offset 0 (16843958 here, 16842804 there); offsets 1 and 2 hold
	 * the same values in both.
	 */
	public static final int[] ATTRS_a4 = new int[] {
			16843958,
			16844159,
			2130969335 };

	public static final int[] ATTRS_e4 = new int[] {
			16842804,
			16844159,
			2130969335 };

	public static final int[] ATTRS_i4 = new int[] {
			2130968666,
			2130968817,
			2130969244 };

	public static final int[] ATTRS_m4 = new int[] {
			2130969355,
			2130969357,
			2130969489,
			2130969706,
			2130969851 };

	public static final int[] ATTRS_s4 = new int[] {
			16842766,
			16842960,
			16843156,
			16843230,
			16843231,
			16843232 };

	/**
	 * 23 entries, offsets 0 to 22. Thirteen lower-range values come first, at offsets 0 to 12, and
	 * the upper range starts at offset 13.
	 */
	public static final int[] ATTRS_t4 = new int[] {
			16842754,
			16842766,
			16842960,
			16843014,
			16843156,
			16843230,
			16843231,
			16843233,
			16843234,
			16843235,
			16843236,
			16843237,
			16843375,
			2130968592,
			2130968612,
			2130968614,
			2130968630,
			2130968910,
			2130969181,
			2130969182,
			2130969499,
			2130969636,
			2130969873 };

	public static final int[] ATTRS_u4 = new int[] {
			16842926,
			16843052,
			16843053,
			16843054,
			16843055,
			16843056,
			16843057,
			2130969567,
			2130969699 };

	public static final int[] ATTRS_v4 = new int[] {
			2130969433,
			2130969434,
			2130969435,
			2130969436,
			2130969437,
			2130969438 };

	public static final int[] ATTRS_w4 = new int[] {
			2130968634,
			2130968637,
			2130968999,
			2130969478,
			2130969480,
			2130969529,
			2130969572,
			2130969573,
			2130969574,
			2130969892 };

	public static final int[] ATTRS_x4 = new int[] {
			2130969502,
			2130969505 };

	public static final int[] ATTRS_y4 = new int[] {
			2130968640,
			2130968947,
			2130969259,
			2130969439,
			2130969479,
			2130969640 };

	public static final int[] ATTRS_z4 = new int[] {
			2130968967,
			2130969260 };

	public static final int[] ATTRS_A4 = new int[] {
			2130969756,
			2130969757,
			2130969758 };

	public static final int[] ATTRS_B4 = new int[] {
			16843093,
			16843097,
			16843173,
			2130969360,
			2130969621 };

	/**
	 * 16 entries, offsets 0 to 15, the exact length needed by an offset of 15 such as INDEX_Z.
	 */
	public static final int[] ATTRS_C4 = new int[] {
			2130968615,
			2130968666,
			2130969022,
			2130969212,
			2130969213,
			2130969218,
			2130969219,
			2130969223,
			2130969224,
			2130969225,
			2130969237,
			2130969238,
			2130969239,
			2130969240,
			2130969249,
			2130969422 };

	public static final int[] ATTRS_D4 = new int[] {
			2130969154,
			2130969221,
			2130969424,
			2130969513,
			2130969518,
			2130969520,
			2130969621,
			2130969629 };

	/**
	 * 36 entries, offsets 0 to 35. 2130969022 is at offset 8 here, yet another position for that
	 * value.
	 */
	public static final int[] ATTRS_E4 = new int[] {
			16842931,
			16842964,
			16842973,
			16843039,
			2130968707,
			2130968991,
			2130968992,
			2130969010,
			2130969022,
			2130969154,
			2130969213,
			2130969215,
			2130969217,
			2130969218,
			2130969219,
			2130969220,
			2130969225,
			2130969226,
			2130969227,
			2130969228,
			2130969229,
			2130969230,
			2130969231,
			2130969232,
			2130969236,
			2130969238,
			2130969240,
			2130969241,
			2130969422,
			2130969621,
			2130969629,
			2130969700,
			2130969701,
			2130969702,
			2130969703,
			2130969874 };

	public static final int[] ATTRS_F4 = new int[] {
			2130968814,
			2130969754 };

	public static final int[] ATTRS_G4 = new int[] {
			2130968647,
			2130968996,
			2130968997,
			2130968998,
			2130969334,
			2130969411,
			2130969419,
			2130969484,
			2130969494,
			2130969507,
			2130969596,
			2130969669,
			2130969670,
			2130969671,
			2130969672,
			2130969673,
			2130969875,
			2130969876,
			2130969877 };

	public static final int[] ATTRS_H4 = new int[] {
			16843126,
			16843465,
			2130969510 };

	public static final int[] ATTRS_I4 = new int[] { 2130969685 };

	public static final int[] ATTRS_J4 = new int[] {
			16842972,
			16843551,
			2130969301,
			2130969479,
			2130969924 };

	public static final int[] ATTRS_K4 = new int[] { 2130969392 };

	public static final int[] ATTRS_M4 = new int[] {
			2130969430,
			2130969916 };

	public static final int[] ATTRS_N4 = new int[] {
			2130969512,
			2130969519 };

	public static final int[] ATTRS_O4 = new int[] {
			16842948,
			16842987,
			16842993,
			2130969088,
			2130969089,
			2130969090,
			2130969091,
			2130969092,
			2130969261,
			2130969594,
			2130969660,
			2130969675 };

	public static final int[] ATTRS_P4 = new int[] { 2130969206 };

	public static final int[] ATTRS_Q4 = new int[] { 2130968696 };

	public static final int[] ATTRS_S4 = new int[] {
			16842804,
			16843087,
			16843088,
			2130968666,
			2130968968,
			2130968970,
			2130969022,
			2130969143,
			2130969162,
			2130969489,
			2130969697,
			2130969698,
			2130969849 };

	/**
	 * 29 entries, the same length as ATTRS_a, so offsets 0 to 28 are valid in both even though the
	 * contents differ.
	 */
	public static final int[] ATTRS_T4 = new int[] {
			16842804,
			16842970,
			16843039,
			16843087,
			16843088,
			16843296,
			16843364,
			2130968635,
			2130968636,
			2130968649,
			2130968656,
			2130968666,
			2130968819,
			2130968900,
			2130968969,
			2130969149,
			2130969154,
			2130969162,
			2130969183,
			2130969258,
			2130969575,
			2130969576,
			2130969606,
			2130969607,
			2130969608,
			2130969704,
			2130969713,
			2130969912,
			2130969925 };

	public static final int[] ATTRS_U4 = new int[] {
			2130968929,
			2130968930,
			2130968931,
			2130968932,
			2130968933,
			2130968935,
			2130968936,
			2130968937,
			2130968938,
			2130968939 };

	public static final int[] ATTRS_f5 = new int[] {
			2130968917,
			2130968918,
			2130968919,
			2130968920,
			2130968921,
			2130968922,
			2130968923,
			2130969621,
			2130969629,
			2130969697,
			2130969698 };

	public static final int[] ATTRS_g5 = new int[] {
			16843039,
			16843040,
			16843840,
			2130968666,
			2130968691,
			2130968928,
			2130969621,
			2130969629 };

	/**
	 * 25 entries. The upper-range values begin at offset 5, after five lower-range ones.
	 */
	public static final int[] ATTRS_m5 = new int[] {
			16842766,
			16842788,
			16843078,
			16843486,
			16843487,
			2130969152,
			2130969153,
			2130969247,
			2130969248,
			2130969431,
			2130969826,
			2130969827,
			2130969832,
			2130969833,
			2130969834,
			2130969838,
			2130969839,
			2130969840,
			2130969844,
			2130969845,
			2130969846,
			2130969879,
			2130969880,
			2130969881,
			2130969886 };

	public static final int[] ATTRS_n5 = new int[] {
			2130969657,
			2130969658,
			2130969659 };

	public static final int[] ATTRS_o5 = new int[] {
			16843039,
			2130968613,
			2130968638,
			2130968663,
			2130968666,
			2130968667,
			2130969022,
			2130969412,
			2130969621,
			2130969629 };

	public static final int[] ATTRS_z5 = new int[] {
			16842930,
			16843126,
			16843131,
			16843362,
			2130969551 };

	public static final int[] ATTRS_A5 = new int[] {
			16842960,
			2130968908 };

	/**
	 * Same contents as ATTRS_h, so an offset gives the same value in either table, yet the two
	 * remain separate array objects.
	 */
	public static final int[] ATTRS_B5 = new int[] {
			16843036,
			16843156,
			16843157,
			16843158,
			16843532,
			16843533 };

	/**
	 * One entry, the value also found at offset 0 of ATTRS_j and offset 1 of ATTRS_i.
	 */
	public static final int[] ATTRS_C5 = new int[] { 16843161 };

	public static final int[] ATTRS_D5 = new int[] { 2130968971 };

	public static final int[] ATTRS_E5 = new int[] {
			16843044,
			16843045,
			16843074,
			2130969642,
			2130969668,
			2130969717,
			2130969718,
			2130969722,
			2130969835,
			2130969836,
			2130969837,
			2130969878,
			2130969888,
			2130969889 };

	public static final int[] ATTRS_F5 = new int[] { 2130969913 };

	public static final int[] ATTRS_G5 = new int[] {
			16842754,
			16842994,
			16843087 };

	/**
	 * 27 entries. Offsets 0 to 21 equal value minus 2130969725, but 2130969747 and 2130969750 are
	 * absent. So 2130969748 sits at offset 22, not 23, and subtraction cannot locate later
	 * entries.
	 */
	public static final int[] ATTRS_H5 = new int[] {
			2130969725,
			2130969726,
			2130969727,
			2130969728,
			2130969729,
			2130969730,
			2130969731,
			2130969732,
			2130969733,
			2130969734,
			2130969735,
			2130969736,
			2130969737,
			2130969738,
			2130969739,
			2130969740,
			2130969741,
			2130969742,
			2130969743,
			2130969744,
			2130969745,
			2130969746,
			2130969748,
			2130969749,
			2130969751,
			2130969752,
			2130969753 };

	public static final int[] ATTRS_I5 = new int[] {
			16842901,
			16842902,
			16842903,
			16842904,
			16842906,
			16842907,
			16843105,
			16843106,
			16843107,
			16843108,
			16843692,
			16844165,
			2130969131,
			2130969140,
			2130969759,
			2130969814 };

	public static final int[] ATTRS_W5 = new int[] { 2130969809 };

	/**
	 * 74 entries, offsets 0 to 73. Offset 73 holds its last value, 2130969712, and 74 would read
	 * past the end.
	 */
	public static final int[] ATTRS_Y5 = new int[] {
			16842766,
			16842906,
			16843039,
			16843071,
			16843088,
			16843095,
			16843098,
			2130968712,
			2130968713,
			2130968714,
			2130968715,
			2130968716,
			2130968717,
			2130968718,
			2130968719,
			2130968720,
			2130968721,
			2130968722,
			2130968940,
			2130968941,
			2130968942,
			2130968943,
			2130968944,
			2130968945,
			2130968948,
			2130968949,
			2130969035,
			2130969036,
			2130969037,
			2130969038,
			2130969039,
			2130969040,
			2130969041,
			2130969042,
			2130969050,
			2130969051,
			2130969052,
			2130969053,
			2130969054,
			2130969055,
			2130969057,
			2130969058,
			2130969062,
			2130969156,
			2130969157,
			2130969158,
			2130969159,
			2130969165,
			2130969166,
			2130969167,
			2130969168,
			2130969524,
			2130969525,
			2130969526,
			2130969527,
			2130969528,
			2130969539,
			2130969540,
			2130969541,
			2130969564,
			2130969565,
			2130969566,
			2130969621,
			2130969629,
			2130969678,
			2130969679,
			2130969680,
			2130969681,
			2130969682,
			2130969683,
			2130969684,
			2130969710,
			2130969711,
			2130969712 };

	public static final int[] ATTRS_t7 = new int[] {
			16842804,
			2130969043,
			2130969044 };

	/**
	 * 30 entries, offsets 0 to 29. Its run 2130968911 to 2130968916 also appears in ATTRS_a, at
	 * offsets 5 to 10 here and 3 to 8 there.
	 */
	public static final int[] ATTRS_x7 = new int[] {
			16842927,
			16843072,
			2130968730,
			2130968827,
			2130968828,
			2130968911,
			2130968912,
			2130968913,
			2130968914,
			2130968915,
			2130968916,
			2130969354,
			2130969356,
			2130969413,
			2130969422,
			2130969487,
			2130969488,
			2130969551,
			2130969705,
			2130969707,
			2130969708,
			2130969850,
			2130969854,
			2130969855,
			2130969856,
			2130969857,
			2130969858,
			2130969859,
			2130969861,
			2130969862 };

	public static final int[] ATTRS_y7 = new int[] {
			16842804,
			16842904,
			16842965,
			16842998,
			16843071,
			16843072,
			16843087,
			2130968666 };

	/**
	 * 12 entries, matching offsets 1 to 11 of ATTRS_b2 shifted down by one, because 16843551 is
	 * absent here. It ends with 2130969890 at offset 11.
	 */
	public static final int[] ATTRS_z7 = new int[] {
			16843552,
			16843553,
			16843554,
			16843555,
			16843556,
			16843557,
			16843558,
			16843559,
			16843560,
			16843770,
			16843840,
			2130969890 };

	public static final int[] ATTRS_A7 = new int[] {
			16842960,
			2130968655,
			2130968904,
			2130968905,
			2130969016,
			2130969260,
			2130969476,
			2130969529,
			2130969676,
			2130969891,
			2130969893 };

	public static final int[] ATTRS_B7 = new int[] {
			2130968908,
			2130969588,
			2130969589,
			2130969590,
			2130969591 };

	public static final int[] ATTRS_C7 = new int[] {
			16842752,
			16842970,
			2130969514,
			2130969517,
			2130969824 };

	public static final int[] ATTRS_D7 = new int[] {
			16842964,
			2130968666,
			2130968667 };

	/**
	 * Single entry at offset 0. The same value opens ATTRS_w1, ATTRS_x1, ATTRS_z1 and ATTRS_O4.
	 */
	public static final int[] ATTRS_E7 = new int[] { 16842948 };

	/**
	 * Three entries, offsets 0 to 2. Its first value also begins ATTRS_A7 and is second in
	 * ATTRS_w1.
	 */
	public static final int[] ATTRS_F7 = new int[] {
			16842960,
			16842994,
			16842995 };

}
