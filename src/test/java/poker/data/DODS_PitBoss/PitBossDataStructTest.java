/*
 * Checks PitBossDataStruct against one filled game record: setters and getters agree, readOnly
 * makes every setter throw Error, handle and cache key come from the OId and database, and
 * compareCond compares each column or returns false on failure. Duplicate, dumpData and Java
 * serialization are checked to carry the values, key and version; filled() builds the fixture and
 * values() lists it in VALUES order.
 */
package poker.data.DODS_PitBoss;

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
 * Tests of <code>PitBossDataStruct</code>, run from its own package as the data-object layer
 * runs them.
 */
public class PitBossDataStructTest {
	/** The attribute values of filled(), indexed by their COLUMN_ constants. */
	private static final Object[] VALUES = { "holdem", 25000, 7, 340, 120 };

	/** A struct filled and keyed as the data-object layer does. */
	private static PitBossDataStruct filled() {
		PitBossDataStruct s = new PitBossDataStruct();
		s.setGameName("holdem");
		s.setTotalDollars(25000);
		s.setTotalBankrupt(7);
		s.setTotalHandsDealt(340);
		s.setTotalHandsWon(120);
		s.set_OId(new ObjectId(2000002));
		s.set_Version(4);
		s.set_Database("poker");
		s.isEmpty = false;
		return s;
	}

	private static Object[] values(PitBossDataStruct s) {
		return new Object[] { s.getGameName(), s.getTotalDollars(), s.getTotalBankrupt(),
			s.getTotalHandsDealt(), s.getTotalHandsWon() };
	}

	@Test
	public void recordReadsWhatWasSet() {
		assertArrayEquals(VALUES, values(filled()));
	}

	@Test
	public void everySetterThrowsWhileReadOnlyAndTheValueStays() {
		PitBossDataStruct s = filled();
		s.readOnly = true;
		Runnable[] setters = { () -> s.setGameName("x"), () -> s.setTotalDollars(1),
			() -> s.setTotalBankrupt(1), () -> s.setTotalHandsDealt(1), () -> s.setTotalHandsWon(1) };
		for (Runnable setter : setters)
			assertThrows(Error.class, setter::run);
		// Every rejected setter leaves the attributes as filled() stored them.
		assertArrayEquals(VALUES, values(s));
	}

	@Test
	public void handleAndCacheKey() throws Exception {
		PitBossDataStruct s = filled();
		// Handle is the OId 2000002 as text; the cache key prefixes database "poker" and a dot.
		assertEquals("2000002", s.get_Handle());
		assertEquals("poker.2000002", s.get_CacheHandle());
	}

	@Test
	public void keysNeedAnOIdAndTheDatabaseIsSetOnce() {
		PitBossDataStruct s = new PitBossDataStruct();
		s.set_Database("poker");
		// Both keys need an OId and throw DatabaseManagerException without one.
		assertThrows(DatabaseManagerException.class, s::get_Handle);
		assertThrows(DatabaseManagerException.class, s::get_CacheHandle);
		// The database can be set once; a repeat call throws Error and "poker" remains.
		assertThrows(Error.class, () -> s.set_Database("poker"));
		assertEquals("poker", s.get_Database());
	}

	@Test
	public void compareCondTestsTheAttributeOfEachColumn() {
		PitBossDataStruct s = filled();
		// Indexes 0 to 4 follow VALUES order, so each column equals its own stored value under =.
		for (int column = 0; column < VALUES.length; column++)
			assertTrue("column " + column, s.compareCond(new Condition(column, VALUES[column], "=")));
		// The OId column compares against the database-dot-OId string.
		assertTrue(s.compareCond(new Condition(PitBossDataStruct.COLUMN_OID, "poker.2000002", "=")));
		// TotalDollars is 25000, not above 30000, so > is false.
		assertFalse(s.compareCond(new Condition(PitBossDataStruct.COLUMN_TOTALDOLLARS, 30000, ">")));
		// "holdem" sorts before "stud", so < holds.
		assertTrue(s.compareCond(new Condition(PitBossDataStruct.COLUMN_GAMENAME, "stud", "<")));
	}

	@Test
	public void compareCondIsFalseOnAnyFailure() {
		PitBossDataStruct s = filled();
		// Column 42 does not exist, "~" is no known operator, and a struct without an OId cannot
		// build the key; each case returns false.
		assertFalse(s.compareCond(new Condition(42, 7, "=")));
		assertFalse(s.compareCond(new Condition(PitBossDataStruct.COLUMN_TOTALBANKRUPT, 7, "~")));
		PitBossDataStruct noOId = new PitBossDataStruct();
		noOId.set_Database("poker");
		assertFalse(noOId.compareCond(new Condition(PitBossDataStruct.COLUMN_OID, "poker.null", "=")));
	}

	@Test
	public void duplicateIsAWritableCopy() throws Exception {
		PitBossDataStruct s = filled();
		s.readOnly = true;
		// The copy of a readOnly struct is writable and keeps values, key, version 4 and isEmpty;
		// writing it leaves the original's 25000.
		PitBossDataStruct copy = s.duplicate();
		assertArrayEquals(VALUES, values(copy));
		assertEquals("poker.2000002", copy.get_CacheHandle());
		assertEquals(4, copy.get_Version());
		assertFalse(copy.isEmpty);
		copy.setTotalDollars(1);
		assertEquals(25000, s.getTotalDollars());
	}

	@Test
	public void duplicateOfAnEmptyStructCopiesNoValues() throws Exception {
		PitBossDataStruct s = filled();
		s.isEmpty = true;
		PitBossDataStruct copy = s.duplicate();
		// An empty source yields a copy with a fresh struct's defaults, still keyed poker.2000002
		// and still empty.
		assertArrayEquals(values(new PitBossDataStruct()), values(copy));
		assertTrue(copy.isEmpty);
		assertEquals("poker.2000002", copy.get_CacheHandle());
	}

	@Test
	public void dumpDataKeepsTheKeyAndRaisesTheVersionWhenAsked() throws Exception {
		PitBossDataStruct dump = (PitBossDataStruct) filled().dumpData(true);
		assertEquals("poker.2000002", dump.get_CacheHandle());
		// dumpData(true) turns version 4 into 5, while false keeps 4.
		assertEquals(5, dump.get_Version());
		assertEquals(4, ((PitBossDataStruct) filled().dumpData(false)).get_Version());
	}

	@Test
	public void survivesSerialization() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(filled());
		}
		PitBossDataStruct back = (PitBossDataStruct) new ObjectInputStream(
			new ByteArrayInputStream(bytes.toByteArray())).readObject();
		// After the round trip the values, version 4 and the cache key built from OId and database
		// must survive.
		assertArrayEquals(VALUES, values(back));
		assertEquals(4, back.get_Version());
		assertEquals("poker.2000002", back.get_CacheHandle());
	}
}
