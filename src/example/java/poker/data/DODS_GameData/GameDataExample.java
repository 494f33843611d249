/*
 * Builds one player's GameDataDataStruct, keys it with an OId, a database and a version, and
 * prints its handle and cache key. It then tests two compareCond conditions, changes a duplicate
 * to show the original keeps its cash, prints the version of a dumpData(true) copy, and shows a
 * setter failing once readOnly is set.
 */
package poker.data.DODS_GameData;

import com.lutris.appserver.server.sql.ObjectId;

import org.enhydra.dods.cache.Condition;

/**
 * Uses a <code>GameDataDataStruct</code> the way its data-object layer does.
 */
public class GameDataExample {
	public static void main(String[] args) throws Exception {
		GameDataDataStruct player = new GameDataDataStruct();
		player.setCash(500);
		player.setDeck("AS KD QH");
		player.setEmail("ann@example.org");
		player.setLargestBet(90);
		player.setName("ann");
		player.setPassword("secret");
		player.setSmallestBet(5);
		player.setTotalPlayed(12);
		player.setTotalWon(3);
		player.set_OId(new ObjectId(1000001));
		// set_Database takes only one call per struct; the cache key printed below joins the
		// database, a dot and the OId: poker.1000001.
		player.set_Database("poker");
		player.set_Version(1);
		// While isEmpty is true, duplicate copies no attribute values.
		player.isEmpty = false;
		System.out.println("handle: " + player.get_Handle() + ", cache key: " + player.get_CacheHandle());

		System.out.println("Cash > 100: "
			+ player.compareCond(new Condition(GameDataDataStruct.COLUMN_CASH, 100, ">")));
		System.out.println("Name = \"bob\": "
			+ player.compareCond(new Condition(GameDataDataStruct.COLUMN_NAME, "bob", "=")));

		GameDataDataStruct copy = player.duplicate();
		copy.setCash(750);
		System.out.println("Cash of the original: " + player.getCash() + ", of the copy: " + copy.getCash());
		GameDataDataStruct dump = (GameDataDataStruct) player.dumpData(true);
		System.out.println("version after dumpData(true): " + dump.get_Version());

		player.readOnly = true;
		try {
			player.setCash(0);
		} catch (Error e) {
			System.out.println("read-only: " + e.getMessage());
		}
	}
}
