/*
 * Converts a coordinate held in a TmGridConverter from one numbered coordinate system (codes 0 to
 * 10) to another by chaining the converter's own steps. The outer switch on inCode picks the step
 * that undoes the input projection, and the inner switch on outCode picks the steps that follow.
 * Between those steps sits a Bessel/WGS84 datum change when the two codes use different datums.
 * Origins for the origin-based steps come from codeTable, with per-code fallbacks applied inside
 * combine. Every step runs on the object returned by params.clone(), and that object is what
 * combine returns.
 */
package geo;

/**
 * Coordinate Transformation Shape generation Class
 * 
 * 입력 좌표계 코드에서 출력 좌표계 코드로 변환 단계를 조합한다.
 **/
public abstract class ShapeCombiner {
	
	/**
     * 좌표계 코드별 기본 원점 (codeTable[code][0], codeTable[code][1])
     * 값이 0 이하이면 combine 에서 코드별 기본값으로 대체한다.
     */
	static public final int[][] codeTable;
	static {
		// The table has 11 rows so that each code from 0 to 10 is its own row index; combine reads
		// both rows before any check, so a code below 0 or above 10 throws
		// ArrayIndexOutOfBoundsException.
		codeTable = new int[11][];
		codeTable[0] = new int[] {0, 0};
		codeTable[1] = new int[] {127, 38};
		// A -1 row belongs to a code whose steps take no origin arguments; combine reads these
		// values but only ever passes origins to the code 1, 3 and 7 steps.
		codeTable[2] = new int[] {-1,-1};
        // The Y value of 0 here is kept as it is, because combine's fallback tests only the X
        // value.
        codeTable[3] = new int[] {129, 0};
		codeTable[4] = new int[] {-1, -1};
		codeTable[5] = new int[] {-1, -1};
		codeTable[6] = new int[] {-1, -1};
		codeTable[7] = new int[] {127, 38};
		codeTable[8] = new int[] {-1, -1};
		// Row 9 is read but never used, because inCode 9 returns null before any origin is needed.
		codeTable[9] = new int[] {0, 0};
		codeTable[10] = new int[] {-1, -1};
	}
	
	/**
     * Integer형 code 값에 따라 params 의 복사본을 inCode 좌표계에서 outCode 좌표계로 변환
     * @param params 변환할 좌표, inCode 입력 좌표계 코드, outCode 출력 좌표계 코드
     * @return 변환된 복사본, 지원하지 않는 inCode 이면 null
     */
	 static public TmGridConverter combine(TmGridConverter params, int inCode, int outCode) {
		//in Code 원점
		double inX0 = codeTable[inCode][0];
		// Both origins are read for every call, including codes whose steps ignore them; for
		// inCode 1 the table gives inX0 = 127 and inY0 = 38.
		double inY0 = codeTable[inCode][1];
				
		//out Code 원점
		double outX0 = codeTable[outCode][0];
		double outY0 = codeTable[outCode][1];
				
		// Codes 0 and 9 reach no conversion and yield null; every other listed inCode clones
		// params first, so an outCode the inner switch does not list returns that clone with no
		// steps applied.
		switch (inCode) {
			case 1:				
				// Only X is tested: a row such as {127, -5} keeps Y = -5, while a row with X at 0
				// or below replaces both values with 127 and 38.
				if(inX0 <= 0 ) {
					inX0 = 127; inY0 = 38;
				}
				
				// The clone is made after the origin fallback and before any step, so every step
				// in this branch works on the copy.
				TmGridConverter incsp1 =  params.clone();
				
				switch(outCode) {
					case 1:
						if(outX0 <= 0 ) {
							outX0 = 127; outY0 = 38;
						}
						// The order is fixed: the unproject step runs first, and the chosen
						// project step then runs on its result.
						incsp1.unprojectBesselZone(inX0, inY0);
						incsp1.projectBesselZone(outX0, outY0);
						return incsp1;
					case 2:
						incsp1.unprojectBesselZone(inX0, inY0);
						incsp1.projectBesselBelt128();
						return incsp1;
					case 3:
						if(outX0 <= 0 ) {
							outX0 = 129; outY0 = 0;
						}
						incsp1.unprojectBesselZone(inX0, inY0);
						// The datum change runs between the unproject and project steps because
						// the input side here is Bessel and the UTM step is the WGS84 one.
						incsp1.transformBesselToWgs84();
						incsp1.projectWgs84Utm(outX0, outY0);
						return incsp1;
					case 4:
						incsp1.unprojectBesselZone(inX0, inY0);
						incsp1.projectBesselDatum();
						return incsp1;
					case 5:
						incsp1.unprojectBesselZone(inX0, inY0);
						incsp1.transformBesselToWgs84();
						return incsp1;
					case 6:
						incsp1.unprojectBesselZone(inX0, inY0);
						return incsp1;
					case 7:
						if(outX0 <= 0 ) {
							outX0 = 127; outY0 = 38;
						}
						incsp1.unprojectBesselZone(inX0, inY0);
						incsp1.transformBesselToWgs84();
						incsp1.projectWgs84Zone(outX0, outY0);
						return incsp1;
					case 8:
						incsp1.unprojectBesselZone(inX0, inY0);
						incsp1.transformBesselToWgs84();
						incsp1.projectWgs84Belt128();
						return incsp1;
					case 10:
						incsp1.unprojectBesselZone(inX0, inY0);
						incsp1.transformBesselToWgs84();
						incsp1.projectWgs84TmRounded();
						return incsp1;
					// Reached for outCode 0, 9 or any value not listed, and returns the clone
					// without running any step.
					default:
						return incsp1;
				}
			// Belt128 steps take no origin, so this branch never reads inX0 or inY0.
			case 2:					
				TmGridConverter incsp2 =  params.clone();
				
				switch(outCode) {
					case 1:
						if(outX0 <= 0 ) {
							outX0 = 127; outY0 = 38;
						}
						incsp2.unprojectBesselBelt128();
						incsp2.projectBesselZone(outX0, outY0);
						return incsp2;
					// Same-code output returns the untouched clone, whereas 1 to 1 runs a full
					// unproject and project so that the input and output origins can differ.
					case 2:
						return incsp2;
					case 3:
						if(outX0 <= 0 ) {
							outX0 = 129; outY0 = 0;
						}
						incsp2.unprojectBesselBelt128();
						incsp2.transformBesselToWgs84();
						incsp2.projectWgs84Utm(outX0, outY0);
						return incsp2;
					case 4:
						incsp2.unprojectBesselBelt128();
						incsp2.projectBesselDatum();
						return incsp2;
					case 5:
						incsp2.unprojectBesselBelt128();
						incsp2.transformBesselToWgs84();
						return incsp2;
					case 6:
						incsp2.unprojectBesselBelt128();
						return incsp2;
					case 7:
						if(outX0 <= 0 ) {
							outX0 = 127; outY0 = 38;
						}
						incsp2.unprojectBesselBelt128();
						incsp2.transformBesselToWgs84();
						incsp2.projectWgs84Zone(outX0, outY0);
						return incsp2;
					case 8:
						incsp2.unprojectBesselBelt128();
						incsp2.transformBesselToWgs84();
						incsp2.projectWgs84Belt128();
						return incsp2;
					case 10:
						incsp2.unprojectBesselBelt128();
						incsp2.transformBesselToWgs84();
						incsp2.projectWgs84TmRounded();
						return incsp2;
					default:
						return incsp2;
				}
			case 3:
				// With the default row {129, 0}, inX0 = 129 is above 0, so the table origin (129,
				// 0) is used and the fallback only applies if row 3 is changed.
				if(inX0 <= 0 ) {
					inX0 = 129; inY0 = 0;
				}
				
				TmGridConverter incsp3 =  params.clone();
				
				switch(outCode) {
					case 1:
						if(outX0 <= 0 ) {
							outX0= 127; outY0 = 38;
						}
						incsp3.unprojectWgs84Utm(inX0, inY0);
						incsp3.transformWgs84ToBessel();
						incsp3.projectBesselZone(outX0, outY0);
						return incsp3;
					case 2:
						incsp3.unprojectWgs84Utm(inX0, inY0);
						incsp3.transformWgs84ToBessel();
						incsp3.projectBesselBelt128();
						return incsp3;
					case 3:
						if(outX0 <= 0 ) {
							outX0 = 129; outY0 = 0;
						}
						incsp3.unprojectWgs84Utm(inX0, inY0);
						// WGS84 UTM to WGS84 UTM still reprojects, because outX0/outY0 may name a
						// different origin from inX0/inY0.
						incsp3.projectWgs84Utm(outX0, outY0);
						return incsp3;
					case 4:
						incsp3.unprojectWgs84Utm(inX0, inY0);
						incsp3.transformWgs84ToBessel();
						incsp3.projectBesselDatum();
						return incsp3;
					case 5:
						incsp3.unprojectWgs84Utm(inX0, inY0);
						return incsp3;
					case 6:
						incsp3.unprojectWgs84Utm(inX0, inY0);
						incsp3.transformWgs84ToBessel();
						return incsp3;
					case 7:
						if(outX0 <= 0 ) {
							outX0 = 127; outY0 = 38;
						}
						incsp3.unprojectWgs84Utm(inX0, inY0);
						incsp3.projectWgs84Zone(outX0, outY0);
						return incsp3;
					case 8:
						incsp3.unprojectWgs84Utm(inX0, inY0);
						incsp3.projectWgs84Belt128();
						return incsp3;
					case 10:
						incsp3.unprojectWgs84Utm(inX0, inY0);
						incsp3.projectWgs84TmRounded();
						return incsp3;
					default:
						return incsp3;
				}
			// The datum steps take no origin, so the Bessel datum input needs no fallback.
			case 4:					
				TmGridConverter incsp4 =  params.clone();
				
				switch(outCode) {
					case 1:
						if(outX0 <= 0 ) {
							outX0 = 127; outY0 = 38;
						}
						incsp4.unprojectBesselDatum();
						incsp4.projectBesselZone(outX0, outY0);
						return incsp4;
					case 2:
						incsp4.unprojectBesselDatum();
						incsp4.projectBesselBelt128();
						return incsp4;
					case 3:
						if(outX0 <= 0 ) {
							outX0 = 129; outY0 = 0;
						}
						incsp4.unprojectBesselDatum();
						incsp4.transformBesselToWgs84();
						incsp4.projectWgs84Utm(outX0, outY0);
						return incsp4;
					// There is no case 4 here, so 4 to 4 falls to default and returns the clone
					// unchanged.
					case 5:
						incsp4.unprojectBesselDatum();
						incsp4.transformBesselToWgs84();
						return incsp4;
					case 6:
						incsp4.unprojectBesselDatum();
						return incsp4;
					case 7:
						if(outX0 <= 0 ) {
							outX0 = 127; outY0 = 38;
						}
						incsp4.unprojectBesselDatum();
						incsp4.transformBesselToWgs84();
						incsp4.projectWgs84Zone(outX0, outY0);
						return incsp4;	
					case 8:
						incsp4.unprojectBesselDatum();
						incsp4.transformBesselToWgs84();
						incsp4.projectWgs84Belt128();
						return incsp4;
					case 10:
						incsp4.unprojectBesselDatum();
						incsp4.transformBesselToWgs84();
						incsp4.projectWgs84TmRounded();
						return incsp4;
					default:
						return incsp4;
				}
			// Input 5 has no unproject step: the chains begin with the WGS84-side steps,
			// transformWgs84ToBessel or a WGS84 project call.
			case 5:							
				TmGridConverter incsp5 =  params.clone();
				
				switch(outCode) {
					case 1:
						if(outX0 <= 0 ) {
							outX0 = 127; outY0 = 38;
						}
						incsp5.transformWgs84ToBessel();
						incsp5.projectBesselZone(outX0, outY0);
						return incsp5;
					case 2:
						incsp5.transformWgs84ToBessel();
						incsp5.projectBesselBelt128();
						return incsp5;
					case 3:
						if(outX0 <= 0) {
							outX0 = 129; outY0 = 0;
						}
						// Input 5 already matches what the WGS84 project steps take, so UTM output
						// needs only the origin fallback and the projection.
						incsp5.projectWgs84Utm(outX0, outY0);
						return incsp5;
					case 4:
						incsp5.transformWgs84ToBessel();
						incsp5.projectBesselDatum();
						return incsp5;
					case 6:
						incsp5.transformWgs84ToBessel();
						return incsp5;
					case 7:
						if(outX0 <= 0 ) {
							outX0 = 127; outY0 = 38;
						}
						incsp5.projectWgs84Zone(outX0, outY0);
						return incsp5;
					case 8:
						incsp5.projectWgs84Belt128();
						return incsp5;
					case 10:
						incsp5.projectWgs84TmRounded();
						return incsp5;
					default:
						return incsp5;
				}
			// Input 6 likewise has no unproject step and goes straight to Bessel projections, or
			// first through transformBesselToWgs84 for WGS84 outputs.
			case 6:							
				TmGridConverter incsp6 =  params.clone();
				
				switch(outCode) {
					case 1:
						if(outX0 <= 0 ) {
							outX0 = 127; outY0 = 38;
						}
						incsp6.projectBesselZone(outX0, outY0);
						return incsp6;
					case 2:
						incsp6.projectBesselBelt128();
						return incsp6;
					case 3:
						if(outX0 <= 0) {
							outX0 = 129; outY0 = 0;
						}
						incsp6.transformBesselToWgs84();
						incsp6.projectWgs84Utm(outX0, outY0);
						return incsp6;
					case 4:
						incsp6.projectBesselDatum();
						return incsp6;
					case 5:
						incsp6.transformBesselToWgs84();
						return incsp6;
					case 7:
						if(outX0 <= 0) {
							outX0 = 127; outY0 = 38;
						}
						incsp6.transformBesselToWgs84();
						incsp6.projectWgs84Zone(outX0, outY0);
						return incsp6;
					case 8:
						incsp6.transformBesselToWgs84();
						incsp6.projectWgs84Belt128();
						return incsp6;
					case 10:
						incsp6.transformBesselToWgs84();
						incsp6.projectWgs84TmRounded();
						return incsp6;
					default:
						return incsp6;
				}
			case 7:				
				// As with code 1, the fallback replaces both origin values with 127 and 38 only
				// when the table X is at 0 or below.
				if(inX0 <= 0) {
					inX0 = 127; inY0 = 38;
				}
				
				TmGridConverter incsp7 =  params.clone();
				
				switch(outCode) {
					case 1:
						if(outX0 <= 0 ) {
							outX0 = 127; outY0 = 38;
						}
						// WGS84 zone input going to a Bessel output needs transformWgs84ToBessel
						// between the unproject and project steps.
						incsp7.unprojectWgs84Zone(inX0, inY0);
						incsp7.transformWgs84ToBessel();
						incsp7.projectBesselZone(outX0, outY0);
						return incsp7;
					case 2:
						incsp7.unprojectWgs84Zone(inX0, inY0);
						incsp7.transformWgs84ToBessel();
						incsp7.projectBesselBelt128();
						return incsp7;
					case 3:
						if(outX0 <= 0 ) {
							outX0 = 129; outY0 = 0;
						}
						incsp7.unprojectWgs84Zone(inX0, inY0);
						incsp7.projectWgs84Utm(outX0, outY0);
						return incsp7;
					case 4:
						incsp7.unprojectWgs84Zone(inX0, inY0);
						incsp7.transformWgs84ToBessel();
						incsp7.projectBesselDatum();
						return incsp7;
					case 5:	
						incsp7.unprojectWgs84Zone(inX0, inY0);
						incsp7.transformWgs84ToBessel();
						incsp7.transformBesselToWgs84();
						return incsp7;
					case 6:
						incsp7.unprojectWgs84Zone(inX0, inY0);
						incsp7.transformWgs84ToBessel();
						return incsp7;
					case 7:
						if(outX0 <= 0 ) {
							outX0 = 127; outY0 = 38;
						}
						incsp7.unprojectWgs84Zone(inX0, inY0);
						// Zone to zone stays on WGS84 and needs no datum change; the two origins
						// may differ.
						incsp7.projectWgs84Zone(outX0, outY0);
						return incsp7;
					case 8:
						incsp7.unprojectWgs84Zone(inX0, inY0);
						incsp7.projectWgs84Belt128();
						return incsp7;
					case 10:
						incsp7.unprojectWgs84Zone(inX0, inY0);
						incsp7.projectWgs84TmRounded();
						return incsp7;
					default:
						return incsp7;
				}
			case 8:			
				// Input 8, like 2, uses fixed-origin Belt128 steps and reads no input origin.
				TmGridConverter incsp8 =  params.clone();
				
				switch(outCode) {
					case 1:
						if(outX0 <= 0) {
							outX0 = 127; outY0 = 38;
						}
						incsp8.unprojectWgs84Belt128();
						incsp8.transformWgs84ToBessel();
						incsp8.projectBesselZone(outX0, outY0);
						return incsp8;
					case 2:
						incsp8.unprojectWgs84Belt128();
						incsp8.transformWgs84ToBessel();
						incsp8.projectBesselBelt128();
						return incsp8;
					case 3:
						if(outX0 <= 0) {
							outX0 = 129; outY0 = 0;
						}
						incsp8.unprojectWgs84Belt128();
						// Belt128 to UTM stays on WGS84, so only the UTM origin fallback (129, 0)
						// applies.
						incsp8.projectWgs84Utm(outX0, outY0);
						return incsp8;
					case 4:
						incsp8.unprojectWgs84Belt128();
						incsp8.transformWgs84ToBessel();
						incsp8.projectBesselDatum();
						return incsp8;
					case 5:
						incsp8.unprojectWgs84Belt128();
						incsp8.transformWgs84ToBessel();
						incsp8.transformBesselToWgs84();
						return incsp8;
					case 6:
						incsp8.unprojectWgs84Belt128();
						incsp8.transformWgs84ToBessel();
						return incsp8;
					case 7:
						if(outX0 <= 0) {
							outX0 = 127; outY0 = 38;
						}
						incsp8.unprojectWgs84Belt128();
						incsp8.projectWgs84Zone(outX0, outY0);
						return incsp8;
					case 8:
						incsp8.unprojectWgs84Belt128();
						// 8 to 8 runs a real unproject and reproject instead of returning the
						// clone untouched as 2 to 2 does.
						incsp8.projectWgs84Belt128();
						return incsp8;
					case 10:
						incsp8.unprojectWgs84Belt128();
						incsp8.projectWgs84TmRounded();
						return incsp8;
					default:
						return incsp8;
				}
			case 9:
				// Input 9 has no conversion chain and returns null, matching the null the default
				// case gives for code 0.
				return null;
			case 10:
				// Input 10 has no case 10 in its inner switch, so 10 to 10 returns the clone
				// unchanged through default.
				TmGridConverter incsp10 =  params.clone();
				
				switch(outCode) {
					case 1:
						if(outX0 <= 0) {
							outX0 = 127; outY0 = 38;
						}
						// The grid input is always unprojected to WGS84 first, so Bessel outputs
						// add transformWgs84ToBessel and WGS84 outputs project directly.
						incsp10.unprojectGridToWgs84Tm();
						incsp10.transformWgs84ToBessel();
						incsp10.projectBesselZone(outX0, outY0);
						return incsp10;
					case 2:
						incsp10.unprojectGridToWgs84Tm();
						incsp10.transformWgs84ToBessel();
						incsp10.projectBesselBelt128();
						return incsp10;
					case 3:
						if(outX0 <= 0) {
							outX0 = 129; outY0 = 0;
						}
						incsp10.unprojectGridToWgs84Tm();
						incsp10.projectWgs84Utm(outX0, outY0);
						return incsp10;
					case 4:
						incsp10.unprojectGridToWgs84Tm();
						incsp10.transformWgs84ToBessel();
						incsp10.projectBesselDatum();
						return incsp10;
					case 5:
						incsp10.unprojectGridToWgs84Tm();
						incsp10.transformWgs84ToBessel();
						incsp10.transformBesselToWgs84();
						return incsp10;
					case 6:
						incsp10.unprojectGridToWgs84Tm();
						incsp10.transformWgs84ToBessel();
						return incsp10;
					case 7:
						if(outX0 <= 0) {
							outX0 = 127; outY0 = 38;
						}
						incsp10.unprojectGridToWgs84Tm();
						incsp10.projectWgs84Zone(outX0, outY0);
						return incsp10;
					case 8:
						incsp10.unprojectGridToWgs84Tm();
						incsp10.projectWgs84Belt128();
						return incsp10;
					default:
						return incsp10;
				}
			default:
				// Only code 0 arrives here, because codes outside 0 to 10 have already thrown on
				// the table read.
				return null;
		}
	}	

}
