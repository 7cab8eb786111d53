package stubs.plsql;

/**
 * Stand-in for the Oracle PL/SQL package PKP4MT, whose procedure MAINMT an interface proposal
 * job runs through ProcedureService. Nothing in this code tells what MAINMT does, so the stand-in
 * does nothing and returns normally, which is the caller's success.
 */
public class PKP4MT {

	/**
	 * MAINMT with the sixteen text parameters of a proposal job.
	 */
	public static void mainMT(String p1, String p2, String p3, String p4, String p5, String p6, String p7,
			String p8, String p9, String p10, String p11, String p12, String p13, String p14, String p15,
			String p16) {
	}
}
