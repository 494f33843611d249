package poker.data.DODS_PitBoss;

import com.lutris.appserver.server.sql.CoreDataStruct;
import com.lutris.appserver.server.sql.DatabaseManagerException;
import com.lutris.appserver.server.sql.ObjectId;
import com.lutris.appserver.server.sql.ObjectIdException;
import com.lutris.dods.builder.generator.query.QueryBuilder;

import java.io.Serializable;

import org.enhydra.dods.cache.Condition;

/**
 * <code>PitBoss</code>
 */
public class PitBossDataStruct extends CoreDataStruct implements Cloneable, Serializable {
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
	// This only forwards to get_Version, so both names read the same stored version.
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
	// The cache key is the database name, a dot, then the handle: "poker" and "1000001" give
	// "poker.1000001". Without an OId this throws.
	return get_Database() + "." + get_Handle();
    }

    /**
     * Sets the database name; it may only be set once.
     */
    public void set_Database(String dbName) { 
	// A second call throws an Error, even with the same name. A null name leaves the field unset.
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
	PitBossDataStruct ret = new PitBossDataStruct();
	ret.set_OId(this.get_OId());
	// With incrementVersion, version 4 becomes 5. Otherwise the version is copied unchanged.
	ret.set_Version(this.get_Version() + (incrementVersion ? 1 : 0));
	ret.set_Database ( this.get_Database() );
	return ret;
    }
    
	
		/**
		 * Holds the GameName attribute of this PitBoss object.
		 */
		private String GameName = null;
	
	
	    /**
	     * Constant for the GameName column of the PitBoss table
	     */
	    public static final int COLUMN_GAMENAME = 0;
	
		/**
		 * Setter for the GameName attribute.
		 *
		 * @param _GameName the new GameName value for this PitBoss object
		 */
		public void setGameName(String _GameName ) {
	        // This is an Error, not an Exception, so callers that catch Exception do not stop it.
	        if ( readOnly ) {
	            throw new Error("This should never happen! setGameName on " + this + " is being called although readOnly is true");
	        }
	        GameName = _GameName;
		}
	
		/**
		 * Getter for the GameName attribute.
		 *
		 * @return the GameName value for this PitBoss object
		 */
		public String getGameName() {
			return GameName;
		}
	    
	
		/**
		 * Holds the TotalDollars attribute of this PitBoss object.
		 */
		private int TotalDollars = 0;
	
	    /**
	     * Constant for the TotalDollars column of the PitBoss table
	     */
	    public static final int COLUMN_TOTALDOLLARS = 1;
	
		/**
		 * Setter for the TotalDollars attribute.
		 *
		 * @param _TotalDollars the new TotalDollars value for this PitBoss object
		 */
		public void setTotalDollars(int _TotalDollars ) {
	        if ( readOnly ) {
	            throw new Error("This should never happen! setTotalDollars on " + this + " is being called although readOnly is true");
	        }
	        TotalDollars = _TotalDollars;
		}
	
		/**
		 * Getter for the TotalDollars attribute.
		 *
		 * @return the TotalDollars value for this PitBoss object
		 */
		public int getTotalDollars() {
			return TotalDollars;
		}
	    
	
		/**
		 * Holds the TotalBankrupt attribute of this PitBoss object.
		 */
		private int TotalBankrupt = 0;
	
	    /**
	     * Constant for the TotalBankrupt column of the PitBoss table
	     */
	    public static final int COLUMN_TOTALBANKRUPT = 2;
	
		/**
		 * Setter for the TotalBankrupt attribute.
		 *
		 * @param _TotalBankrupt the new TotalBankrupt value for this PitBoss object
		 */
		public void setTotalBankrupt(int _TotalBankrupt ) {
	        if ( readOnly ) {
	            throw new Error("This should never happen! setTotalBankrupt on " + this + " is being called although readOnly is true");
	        }
	        TotalBankrupt = _TotalBankrupt;
		}
	
		/**
		 * Getter for the TotalBankrupt attribute.
		 *
		 * @return the TotalBankrupt value for this PitBoss object
		 */
		public int getTotalBankrupt() {
			return TotalBankrupt;
		}
	    
	
		/**
		 * Holds the TotalHandsDealt attribute of this PitBoss object.
		 */
		private int TotalHandsDealt = 0;
	
	    /**
	     * Constant for the TotalHandsDealt column of the PitBoss table
	     */
	    public static final int COLUMN_TOTALHANDSDEALT = 3;
	
		/**
		 * Setter for the TotalHandsDealt attribute.
		 *
		 * @param _TotalHandsDealt the new TotalHandsDealt value for this PitBoss object
		 */
		public void setTotalHandsDealt(int _TotalHandsDealt ) {
	        if ( readOnly ) {
	            throw new Error("This should never happen! setTotalHandsDealt on " + this + " is being called although readOnly is true");
	        }
	        TotalHandsDealt = _TotalHandsDealt;
		}
	
		/**
		 * Getter for the TotalHandsDealt attribute.
		 *
		 * @return the TotalHandsDealt value for this PitBoss object
		 */
		public int getTotalHandsDealt() {
			return TotalHandsDealt;
		}
	    
	
		/**
		 * Holds the TotalHandsWon attribute of this PitBoss object.
		 */
		private int TotalHandsWon = 0;
	
	    /**
	     * Constant for the TotalHandsWon column of the PitBoss table
	     */
	    public static final int COLUMN_TOTALHANDSWON = 4;
	
	    /**
	     * Constant for the OId column of the PitBoss table
	     */
	    public static final int COLUMN_OID = 5;
	
		/**
		 * Setter for the TotalHandsWon attribute.
		 *
		 * @param _TotalHandsWon the new TotalHandsWon value for this PitBoss object
		 */
		public void setTotalHandsWon(int _TotalHandsWon ) {
	        if ( readOnly ) {
	            throw new Error("This should never happen! setTotalHandsWon on " + this + " is being called although readOnly is true");
	        }
	        TotalHandsWon = _TotalHandsWon;
		}
	
		/**
		 * Getter for the TotalHandsWon attribute.
		 *
		 * @return the TotalHandsWon value for this PitBoss object
		 */
		public int getTotalHandsWon() {
			return TotalHandsWon;
		}
	    
	
	    /**
	     * compare this object with a condition
	     */
	    public boolean compareCond(Condition cond) {
		try {
		    // The case labels are the COLUMN_ constants: 0 to 4 for the attributes and 5 for the
		    // OId. Any other index yields false.
		    switch (cond.getColumnIndex()) {
		    
				case COLUMN_GAMENAME:
				return QueryBuilder.compare(getGameName(), cond.getValue(), cond.getOperator());
			
				case COLUMN_TOTALDOLLARS:
				return QueryBuilder.compare(getTotalDollars(), cond.getValue(), cond.getOperator());
			
				case COLUMN_TOTALBANKRUPT:
				return QueryBuilder.compare(getTotalBankrupt(), cond.getValue(), cond.getOperator());
			
				case COLUMN_TOTALHANDSDEALT:
				return QueryBuilder.compare(getTotalHandsDealt(), cond.getValue(), cond.getOperator());
			
				case COLUMN_TOTALHANDSWON:
				return QueryBuilder.compare(getTotalHandsWon(), cond.getValue(), cond.getOperator());
			
                case COLUMN_OID:
			    // The OId column is matched against the cache handle, so the condition value must
			    // be in "database.handle" form.
			    return QueryBuilder.compare(get_CacheHandle(), cond.getValue(), cond.getOperator());    
		        default: return false;
		    }
		} catch (Exception e) {
			System.out.println("**************************  compareCond catck blok");
			// Any exception, including a missing OId, also yields false, so to the caller it looks
			// the same as a non-match.
			return false;
		}
	    }
	
	    /**
	     * duplicate a dataobject struct to return a new instance of it
	     */
	    public PitBossDataStruct duplicate() throws DatabaseManagerException, ObjectIdException {
	        // The new instance is writable, so the setters below never hit the readOnly Error. The
	        // copy's readOnly is always false.
	        PitBossDataStruct ret = new PitBossDataStruct();
	
	        if (!isEmpty) {
			ret.setGameName(com.lutris.dods.builder.generator.dataobject.GenericDO.copyString(GameName));
			ret.setTotalDollars(TotalDollars);
			ret.setTotalBankrupt(TotalBankrupt);
			ret.setTotalHandsDealt(TotalHandsDealt);
			ret.setTotalHandsWon(TotalHandsWon);
		}

	        // This runs even for an empty struct. If get_OId returns null, set_OId throws
	        // NullPointerException here.
	        ret.set_OId(get_OId());
	        // The version is copied unchanged, unlike dumpData(true).
	        ret.set_Version(get_Version());
	
		// ret is new, so the set-once rule in set_Database cannot trip here.
		ret.set_Database (databaseName);
		
            	ret.isEmpty = isEmpty;
	
	        return ret;
	    }
	
}
