package poker.data.DODS_GameData;

import com.lutris.appserver.server.sql.CoreDataStruct;
import com.lutris.appserver.server.sql.DatabaseManagerException;
import com.lutris.appserver.server.sql.ObjectId;
import com.lutris.appserver.server.sql.ObjectIdException;
import com.lutris.dods.builder.generator.query.QueryBuilder;

import java.io.Serializable;

import org.enhydra.dods.cache.Condition;

/**
 * <code>GameData</code>
 */
public class GameDataDataStruct extends CoreDataStruct implements Cloneable, Serializable {
    /**
     * When true, every attribute setter throws an Error. A new struct, including one made by
     * duplicate or dumpData, starts with it false.
     */
    public boolean  readOnly = false;
    /**
     * While true, duplicate copies no attribute values. The flag itself is carried over to the
     * copy.
     */
    protected boolean isEmpty  = true;


    // CacheHandle must contain Database
    private String databaseName = null;

    // handle and id values are the same for this class
    private String __the_handle;

    /**
     * Copy a byte-array to a new byte array of the correct length.
     */
    private byte [] copyByteArray(byte [] source) {
	byte [] dest = new byte[source.length];
	java.lang.System.arraycopy(source, 0, dest, 0, source.length);
	return dest;
    }

    /**
     * Returns the current version of the data structure.
     */
    protected int getVersion() {
	// getVersion and setVersion only forward to the underscore forms, so both names read and write
	// the same stored version.
	return get_Version();
    }

    /**
     * Returns the current version of the data structure.
     */
    protected int get_Version() {
	return super.get_Version();
    }

    /**
     * Sets the version of the data structure.
     */
    protected void setVersion(int v) {
	set_Version(v);
    }

    /**
     * Sets the version of the data structure.
     */
    protected void set_Version(int v) {
	super.set_Version(v);
    }

    /**
     * Returns this data structure object's OId.
     */
    public ObjectId getOId() {
	return get_OId();
    }

    /**
     * Returns this data structure object's OId.
     */
    public ObjectId get_OId() {
	return super.get_OId();
    }

    /**
     * Sets this data structure object's OId.
     */
    protected void setOId(ObjectId oId) {
	set_OId(oId);
    }

    /**
     * Sets this data structure object's OId.
     */
    protected void set_OId(ObjectId oId) {
	// The superclass gets the OId before toString runs. A null oId is therefore stored there and
	// then throws NullPointerException, leaving the previous handle in place.
	super.set_OId(oId);
	// The handle is the OId's string form and is set only here, so get_Handle fails until an OId
	// has been assigned.
	__the_handle = oId.toString();
    }

    /**
     * Get handle associated with persistence in the database
     *
     * @return a String handle for this entity
     */
    public String get_Handle() throws DatabaseManagerException { 
	if (null==__the_handle)
	    throw new DatabaseManagerException("ID not set ");
	return __the_handle;
    }

    /**
     * composite key from database.key 
     * Get handle associated with persistence in the cache 
     *
     * @return a string associated with this entity in the cache
     */
    public String get_CacheHandle() throws DatabaseManagerException {
	// The cache key is the database name, a dot, then the handle: database "poker" with handle
	// "1000001" gives "poker.1000001". With no database set, concatenation gives "null.1000001".
	// Without an OId this throws.
	return get_Database() + "." + get_Handle();
    }

    /**
     * Sets the database name; it may only be set once.
     */
    public void set_Database(String dbName) { 
	// A second call throws an Error, even with the same name. A null name leaves the field unset,
	// so a later call still succeeds.
	if ( null != databaseName )
	    throw new Error("Whatta hack you are doing! Multiple db setting not allowed.");

	databaseName = dbName;
    }

    public String get_Database() { 
	return databaseName;
    }

    /**
     *write out the data for this struct
     */
    public CoreDataStruct dumpData(boolean incrementVersion) {
	// The result carries only OId, version and database name. Its attribute fields keep their
	// defaults and its isEmpty stays true.
	GameDataDataStruct ret = new GameDataDataStruct();
	ret.set_OId(this.get_OId());
	// With incrementVersion, version 4 becomes 5. Otherwise the version is copied unchanged.
	ret.set_Version(this.get_Version() + (incrementVersion ? 1 : 0));
	ret.set_Database ( this.get_Database() );
	return ret;
    }
    
	
		/**
		 * Holds the Cash attribute of this GameData object.
		 */
		private int Cash = 0;
	
	
	    /**
	     * Constant for the Cash column of the GameData table
	     */
	    public static final int COLUMN_CASH = 0;
	
		/**
		 * Setter for the Cash attribute.
		 *
		 * @param _Cash the new Cash value for this GameData object
		 */
		public void setCash(int _Cash ) {
	        // This is an Error, not an Exception, so callers that catch Exception do not stop it.
	        if ( readOnly ) {
	            throw new Error("This should never happen! setCash on " + this + " is being called although readOnly is true");
	        }
	        Cash = _Cash;
		}
	
		/**
		 * Getter for the Cash attribute.
		 *
		 * @return the Cash value for this GameData object
		 */
		public int getCash() {
			return Cash;
		}
	    
	
		/**
		 * Holds the Deck attribute of this GameData object.
		 */
		private String Deck = null;
	
	    /**
	     * Constant for the Deck column of the GameData table
	     */
	    public static final int COLUMN_DECK = 1;
	
		/**
		 * Setter for the Deck attribute.
		 *
		 * @param _Deck the new Deck value for this GameData object
		 */
		public void setDeck(String _Deck ) {
	        if ( readOnly ) {
	            throw new Error("This should never happen! setDeck on " + this + " is being called although readOnly is true");
	        }
	        Deck = _Deck;
		}
	
		/**
		 * Getter for the Deck attribute.
		 *
		 * @return the Deck value for this GameData object
		 */
		public String getDeck() {
			return Deck;
		}
	    
	
		/**
		 * Holds the Email attribute of this GameData object.
		 */
		private String Email = null;
	
	    /**
	     * Constant for the Email column of the GameData table
	     */
	    public static final int COLUMN_EMAIL = 2;
	
		/**
		 * Setter for the Email attribute.
		 *
		 * @param _Email the new Email value for this GameData object
		 */
		public void setEmail(String _Email ) {
	        if ( readOnly ) {
	            throw new Error("This should never happen! setEmail on " + this + " is being called although readOnly is true");
	        }
	        Email = _Email;
		}
	
		/**
		 * Getter for the Email attribute.
		 *
		 * @return the Email value for this GameData object
		 */
		public String getEmail() {
			return Email;
		}
	    
	
		/**
		 * Holds the LargestBet attribute of this GameData object.
		 */
		private int LargestBet = 0;
	
	    /**
	     * Constant for the LargestBet column of the GameData table
	     */
	    public static final int COLUMN_LARGESTBET = 3;
	
		/**
		 * Setter for the LargestBet attribute.
		 *
		 * @param _LargestBet the new LargestBet value for this GameData object
		 */
		public void setLargestBet(int _LargestBet ) {
	        if ( readOnly ) {
	            throw new Error("This should never happen! setLargestBet on " + this + " is being called although readOnly is true");
	        }
	        LargestBet = _LargestBet;
		}
	
		/**
		 * Getter for the LargestBet attribute.
		 *
		 * @return the LargestBet value for this GameData object
		 */
		public int getLargestBet() {
			return LargestBet;
		}
	    
	
		/**
		 * Holds the Name attribute of this GameData object.
		 */
		private String Name = null;
	
	    /**
	     * Constant for the Name column of the GameData table
	     */
	    public static final int COLUMN_NAME = 4;
	
		/**
		 * Setter for the Name attribute.
		 *
		 * @param _Name the new Name value for this GameData object
		 */
		public void setName(String _Name ) {
	        if ( readOnly ) {
	            throw new Error("This should never happen! setName on " + this + " is being called although readOnly is true");
	        }
	        Name = _Name;
		}
	
		/**
		 * Getter for the Name attribute.
		 *
		 * @return the Name value for this GameData object
		 */
		public String getName() {
			return Name;
		}
	    
	
		/**
		 * Holds the Password attribute of this GameData object.
		 */
		private String Password = null;
	
	    /**
	     * Constant for the Password column of the GameData table
	     */
	    public static final int COLUMN_PASSWORD = 5;
	
		/**
		 * Setter for the Password attribute.
		 *
		 * @param _Password the new Password value for this GameData object
		 */
		public void setPassword(String _Password ) {
	        if ( readOnly ) {
	            throw new Error("This should never happen! setPassword on " + this + " is being called although readOnly is true");
	        }
	        Password = _Password;
		}
	
		/**
		 * Getter for the Password attribute.
		 *
		 * @return the Password value for this GameData object
		 */
		public String getPassword() {
			return Password;
		}
	    
	
		/**
		 * Holds the SmallestBet attribute of this GameData object.
		 */
		private int SmallestBet = 0;
	
	    /**
	     * Constant for the SmallestBet column of the GameData table
	     */
	    public static final int COLUMN_SMALLESTBET = 6;
	
		/**
		 * Setter for the SmallestBet attribute.
		 *
		 * @param _SmallestBet the new SmallestBet value for this GameData object
		 */
		public void setSmallestBet(int _SmallestBet ) {
	        if ( readOnly ) {
	            throw new Error("This should never happen! setSmallestBet on " + this + " is being called although readOnly is true");
	        }
	        SmallestBet = _SmallestBet;
		}
	
		/**
		 * Getter for the SmallestBet attribute.
		 *
		 * @return the SmallestBet value for this GameData object
		 */
		public int getSmallestBet() {
			return SmallestBet;
		}
	    
	
		/**
		 * Holds the TotalPlayed attribute of this GameData object.
		 */
		private int TotalPlayed = 0;
	
	    /**
	     * Constant for the TotalPlayed column of the GameData table
	     */
	    public static final int COLUMN_TOTALPLAYED = 7;
	
		/**
		 * Setter for the TotalPlayed attribute.
		 *
		 * @param _TotalPlayed the new TotalPlayed value for this GameData object
		 */
		public void setTotalPlayed(int _TotalPlayed ) {
	        if ( readOnly ) {
	            throw new Error("This should never happen! setTotalPlayed on " + this + " is being called although readOnly is true");
	        }
	        TotalPlayed = _TotalPlayed;
		}
	
		/**
		 * Getter for the TotalPlayed attribute.
		 *
		 * @return the TotalPlayed value for this GameData object
		 */
		public int getTotalPlayed() {
			return TotalPlayed;
		}
	    
	
		/**
		 * Holds the TotalWon attribute of this GameData object.
		 */
		private int TotalWon = 0;
	
	    /**
	     * Constant for the TotalWon column of the GameData table
	     */
	    public static final int COLUMN_TOTALWON = 8;
	
	    /**
	     * Constant for the OId column of the GameData table
	     */
	    public static final int COLUMN_OID = 9;
	
		/**
		 * Setter for the TotalWon attribute.
		 *
		 * @param _TotalWon the new TotalWon value for this GameData object
		 */
		public void setTotalWon(int _TotalWon ) {
	        if ( readOnly ) {
	            throw new Error("This should never happen! setTotalWon on " + this + " is being called although readOnly is true");
	        }
	        TotalWon = _TotalWon;
		}
	
		/**
		 * Getter for the TotalWon attribute.
		 *
		 * @return the TotalWon value for this GameData object
		 */
		public int getTotalWon() {
			return TotalWon;
		}
	    
	
	    /**
	     * compare this object with a condition
	     */
	    public boolean compareCond(Condition cond) {
		try {
		    // The case labels are the COLUMN_ constants: 0 to 8 for the attributes and 9 for the
		    // OId. Any other index yields false. Renumbering a constant changes which field a
		    // condition with that index tests.
		    switch (cond.getColumnIndex()) {
		    
				case COLUMN_CASH:
				return QueryBuilder.compare(getCash(), cond.getValue(), cond.getOperator());
			
				case COLUMN_DECK:
				return QueryBuilder.compare(getDeck(), cond.getValue(), cond.getOperator());
			
				case COLUMN_EMAIL:
				return QueryBuilder.compare(getEmail(), cond.getValue(), cond.getOperator());
			
				case COLUMN_LARGESTBET:
				return QueryBuilder.compare(getLargestBet(), cond.getValue(), cond.getOperator());
			
				case COLUMN_NAME:
				return QueryBuilder.compare(getName(), cond.getValue(), cond.getOperator());
			
				case COLUMN_PASSWORD:
				return QueryBuilder.compare(getPassword(), cond.getValue(), cond.getOperator());
			
				case COLUMN_SMALLESTBET:
				return QueryBuilder.compare(getSmallestBet(), cond.getValue(), cond.getOperator());
			
				case COLUMN_TOTALPLAYED:
				return QueryBuilder.compare(getTotalPlayed(), cond.getValue(), cond.getOperator());
			
				case COLUMN_TOTALWON:
				return QueryBuilder.compare(getTotalWon(), cond.getValue(), cond.getOperator());
			
                case COLUMN_OID:
			    // The OId column is matched against the cache handle, so the condition value must
			    // be the database name and handle joined by a dot. Without an OId, get_CacheHandle
			    // throws and the catch returns false.
			    return QueryBuilder.compare(get_CacheHandle(), cond.getValue(), cond.getOperator());    
		        default: return false;
		    }
		} catch (Exception e) {
			System.out.println("**************************  compareCond catck blok");
			// Any exception from a comparison also yields false, so to the caller a failed
			// comparison looks the same as a non-match.
			return false;
		}
	    }
	
	    /**
	     * duplicate a dataobject struct to return a new instance of it
	     */
	    public GameDataDataStruct duplicate() throws DatabaseManagerException, ObjectIdException {
	        // The new instance is writable, so the setter calls below never hit the readOnly
	        // Error, even when this struct is read-only. The copy's readOnly is always false.
	        GameDataDataStruct ret = new GameDataDataStruct();
	
	        if (!isEmpty) {
			ret.setCash(Cash);
			// String attributes go through copyString, while ints are copied by value.
			ret.setDeck(com.lutris.dods.builder.generator.dataobject.GenericDO.copyString(Deck));
			ret.setEmail(com.lutris.dods.builder.generator.dataobject.GenericDO.copyString(Email));
			ret.setLargestBet(LargestBet);
			ret.setName(com.lutris.dods.builder.generator.dataobject.GenericDO.copyString(Name));
			ret.setPassword(com.lutris.dods.builder.generator.dataobject.GenericDO.copyString(Password));
			ret.setSmallestBet(SmallestBet);
			ret.setTotalPlayed(TotalPlayed);
			ret.setTotalWon(TotalWon);
		}

	        // This runs even for an empty struct. If get_OId returns null, set_OId throws
	        // NullPointerException here.
	        ret.set_OId(get_OId());
	        // The version is copied unchanged, unlike dumpData(true).
	        ret.set_Version(get_Version());
	
		// ret is new, so the set-once rule in set_Database cannot trip here.
		ret.set_Database (databaseName);
		
            	// This is assigned directly rather than through a setter, so readOnly plays no
            	// part.
            	ret.isEmpty = isEmpty;
	
	        return ret;
	    }
	
}
