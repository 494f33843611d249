/*
 * Builds a PitBossDataStruct for one game, keys it with an OId, database and version, and prints
 * its handle and cache key, poker.2000002. It then runs two compareCond conditions, edits a
 * duplicate while the original keeps 25000, prints the version that dumpData(true) gives, and
 * shows setTotalDollars failing once readOnly is set.
 */
package poker.data.DODS_PitBoss;

import com.lutris.appserver.server.sql.ObjectId;

import org.enhydra.dods.cache.Condition;

/**
 * Uses a <code>PitBossDataStruct</code> the way its data-object layer does.
 */
public class PitBossExample {
	public static void main(String[] args) throws Exception {
		PitBossDataStruct house = new PitBossDataStruct();
		house.setGameName("holdem");
		house.setTotalDollars(25000);
		house.setTotalBankrupt(7);
		house.setTotalHandsDealt(340);
		house.setTotalHandsWon(120);
		house.set_OId(new ObjectId(2000002));
		house.set_Database("poker");
		house.set_Version(1);
		house.isEmpty = false;
		System.out.println("handle: " + house.get_Handle() + ", cache key: " + house.get_CacheHandle());

		System.out.println("TotalHandsDealt >= 300: "
			+ house.compareCond(new Condition(PitBossDataStruct.COLUMN_TOTALHANDSDEALT, 300, ">=")));
		System.out.println("GameName = \"holdem\": "
			+ house.compareCond(new Condition(PitBossDataStruct.COLUMN_GAMENAME, "holdem", "=")));

		PitBossDataStruct copy = house.duplicate();
		copy.setTotalDollars(26000);
		System.out.println("TotalDollars of the original: " + house.getTotalDollars()
			+ ", of the copy: " + copy.getTotalDollars());
		// Version 1 becomes 2 in the dump, since dumpData(true) raises it by one.
		PitBossDataStruct dump = (PitBossDataStruct) house.dumpData(true);
		System.out.println("version after dumpData(true): " + dump.get_Version());

		house.readOnly = true;
		try {
			house.setTotalDollars(0);
		} catch (Error e) {
			System.out.println("read-only: " + e.getMessage());
		}
	}
}
