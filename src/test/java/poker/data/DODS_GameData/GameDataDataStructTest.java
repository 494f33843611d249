/*
 * Checks GameDataDataStruct against one filled record: getters return what setters stored, setters
 * throw Error under readOnly, the handle and cache key derive from the OId and database, and
 * compareCond answers per column but gives false on bad input. It also checks that duplicate and
 * dumpData carry the key and version and that Java serialization keeps everything; filled() builds
 * the fixture and values() reads it back in VALUES order.
 */
package poker.data.DODS_GameData;

import static org.junit.Assert.*;

import com.lutris.appserver.server.sql.DatabaseManagerException;
import com.lutris.appserver.server.sql.ObjectId;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.enhydra.dods.cache.Condition;
import org.junit.Test;

/**
 * Tests of <code>GameDataDataStruct</code>, run from its own package as the data-object layer
 * runs them.
 */
public class GameDataDataStructTest {
	/** The attribute values of filled(), indexed by their COLUMN_ constants. */
	private static final Object[] VALUES = { 500, "AS KD", "ann@example.org", 90, "ann", "pw", 5, 12, 3 };

	/** A struct filled and keyed as the data-object layer does. */
	private static GameDataDataStruct filled() {
		GameDataDataStruct s = new GameDataDataStruct();
		s.setCash(500);
		s.setDeck("AS KD");
		s.setEmail("ann@example.org");
		s.setLargestBet(90);
		s.setName("ann");
		s.setPassword("pw");
		s.setSmallestBet(5);
		s.setTotalPlayed(12);
		s.setTotalWon(3);
		s.set_OId(new ObjectId(1000001));
		s.set_Version(4);
		s.set_Database("poker");
		s.isEmpty = false;
		return s;
	}

	private static Object[] values(GameDataDataStruct s) {
		return new Object[] { s.getCash(), s.getDeck(), s.getEmail(), s.getLargestBet(), s.getName(),
			s.getPassword(), s.getSmallestBet(), s.getTotalPlayed(), s.getTotalWon() };
	}

	@Test
	public void recordReadsWhatWasSet() {
		assertArrayEquals(VALUES, values(filled()));
	}

	@Test
	public void everySetterThrowsWhileReadOnlyAndTheValueStays() {
		GameDataDataStruct s = filled();
		s.readOnly = true;
		Runnable[] setters = { () -> s.setCash(1), () -> s.setDeck("x"), () -> s.setEmail("x"),
			() -> s.setLargestBet(1), () -> s.setName("x"), () -> s.setPassword("x"),
			() -> s.setSmallestBet(1), () -> s.setTotalPlayed(1), () -> s.setTotalWon(1) };
		for (Runnable setter : setters)
			assertThrows(Error.class, setter::run);
		// No failed setter may change a stored attribute.
		assertArrayEquals(VALUES, values(s));
	}

	@Test
	public void handleAndCacheKey() throws Exception {
		GameDataDataStruct s = filled();
		// The handle is the OId's decimal string; the cache key puts the database and a dot in
		// front, giving poker.1000001.
		assertEquals("1000001", s.get_Handle());
		assertEquals("poker.1000001", s.get_CacheHandle());
	}

	@Test
	public void keysNeedAnOIdAndTheDatabaseIsSetOnce() {
		GameDataDataStruct s = new GameDataDataStruct();
		s.set_Database("poker");
		// Without an OId both keys throw DatabaseManagerException, although the database is set.
		assertThrows(DatabaseManagerException.class, s::get_Handle);
		assertThrows(DatabaseManagerException.class, s::get_CacheHandle);
		// A second set_Database throws Error even with the same name, and the first value stays.
		assertThrows(Error.class, () -> s.set_Database("poker"));
		assertEquals("poker", s.get_Database());
	}

	@Test
	public void compareCondTestsTheAttributeOfEachColumn() {
		GameDataDataStruct s = filled();
		// Column indexes 0 to 8 follow VALUES order, so each attribute equals its own value under
		// =.
		for (int column = 0; column < VALUES.length; column++)
			assertTrue("column " + column, s.compareCond(new Condition(column, VALUES[column], "=")));
		// The OId column is matched against the cache-key form, database dot OId, not the bare
		// handle.
		assertTrue(s.compareCond(new Condition(GameDataDataStruct.COLUMN_OID, "poker.1000001", "=")));
		assertFalse(s.compareCond(new Condition(GameDataDataStruct.COLUMN_CASH, 500, ">")));
		// String order: "ann" sorts before "bob", so name <= "bob" holds.
		assertTrue(s.compareCond(new Condition(GameDataDataStruct.COLUMN_NAME, "bob", "<=")));
	}

	@Test
	public void compareCondIsFalseOnAnyFailure() {
		GameDataDataStruct s = filled();
		// An index past the last column, an unknown operator, and the OId column of a struct
		// without an OId each return false instead of throwing.
		assertFalse(s.compareCond(new Condition(42, 500, "=")));
		assertFalse(s.compareCond(new Condition(GameDataDataStruct.COLUMN_CASH, 500, "~")));
		GameDataDataStruct noOId = new GameDataDataStruct();
		noOId.set_Database("poker");
		assertFalse(noOId.compareCond(new Condition(GameDataDataStruct.COLUMN_OID, "poker.null", "=")));
	}

	@Test
	public void duplicateIsAWritableCopy() throws Exception {
		GameDataDataStruct s = filled();
		s.readOnly = true;
		// The copy keeps values, cache key, version 4 and isEmpty, and accepts setCash though its
		// source is readOnly; the original stays at 500.
		GameDataDataStruct copy = s.duplicate();
		assertArrayEquals(VALUES, values(copy));
		assertEquals("poker.1000001", copy.get_CacheHandle());
		assertEquals(4, copy.get_Version());
		assertFalse(copy.isEmpty);
		copy.setCash(1);
		assertEquals(500, s.getCash());
	}

	@Test
	public void duplicateOfAnEmptyStructCopiesNoValues() throws Exception {
		GameDataDataStruct s = filled();
		s.isEmpty = true;
		GameDataDataStruct copy = s.duplicate();
		// With isEmpty true the copy holds a fresh struct's defaults but still carries the key and
		// the empty flag.
		assertArrayEquals(values(new GameDataDataStruct()), values(copy));
		assertTrue(copy.isEmpty);
		assertEquals("poker.1000001", copy.get_CacheHandle());
	}

	@Test
	public void dumpDataKeepsTheKeyAndRaisesTheVersionWhenAsked() throws Exception {
		GameDataDataStruct dump = (GameDataDataStruct) filled().dumpData(true);
		assertEquals("poker.1000001", dump.get_CacheHandle());
		// dumpData(true) raises version 4 to 5; with false it stays 4.
		assertEquals(5, dump.get_Version());
		assertEquals(4, ((GameDataDataStruct) filled().dumpData(false)).get_Version());
	}

	@Test
	public void survivesSerialization() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(filled());
		}
		// The round trip must keep values, OId, version 4 and the database, as the rebuilt cache
		// key poker.1000001 shows.
		GameDataDataStruct back = (GameDataDataStruct) new ObjectInputStream(
			new ByteArrayInputStream(bytes.toByteArray())).readObject();
		assertArrayEquals(VALUES, values(back));
		assertEquals("1000001", back.get_OId().toString());
		assertEquals(4, back.get_Version());
		assertEquals("poker.1000001", back.get_CacheHandle());
	}
}
