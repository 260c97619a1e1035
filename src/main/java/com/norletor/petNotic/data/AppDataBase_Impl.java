/*
 * Room's concrete database for six tables. It supplies the open delegate, the change tracker,
 * table clearing and empty converter and migration sets, and it builds each DAO lazily on first
 * request. Every getter uses double-checked locking on this instance with a volatile field, so
 * each DAO is created once and reused for the life of the database.
 */
package com.norletor.petNotic.data;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AppDatabaseOpenDelegate;
import unnamed.BeanInsertAdapter;
import unnamed.ChooseState;
import unnamed.ClassResolver;
import unnamed.HandlerHolder;
import unnamed.MultipleHandler;
import unnamed.PdsRegistry;
import unnamed.WeightDao;
import unnamed.IllcaseDao;

public final class AppDataBase_Impl extends AppDataBase {
   /**
    * Volatile so that the unlocked first read in each getter sees a DAO only after it has been
    * fully built inside the lock.
    */
   public volatile PdsRegistry petDao;

   public volatile ChooseState collectNewsDao;

   public volatile HandlerHolder remindDao;

   public volatile WeightDao weightDao;

   public volatile ClassResolver unusualDao;

   public volatile IllcaseDao illcaseDao;

   @Override
   public RoomOpenDelegateMarker createOpenDelegate() {
      // Room calls this when opening the database, and the delegate receives this instance.
      RoomOpenDelegateMarker _openDelegate = new AppDatabaseOpenDelegate(this);
      return _openDelegate;
   }

   /**
    * Lets AppDatabaseOpenDelegate, a separate class outside androidx.room, reach the protected
    * tracker hook that Room's own nested delegate would call directly.
    */
   public void initInvalidationTracker(SQLiteConnection connection) {
      internalInitInvalidationTracker(connection);
   }

   @Override
   public InvalidationTracker createInvalidationTracker() {
      HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
      HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
      // There are no shadow tables or views, and the six table names listed must match those
      // passed to performClear below so that observers and clearing cover the same tables.
      return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "pet_table", "collect_table", "remind_table", "weight_table", "unusual_table", "illcase_table");
   }

   @Override
   public void clearAllTables() {
      performClear(false, "pet_table", "collect_table", "remind_table", "weight_table", "unusual_table", "illcase_table");
   }

   @Override
   public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
      final List<Class<?>> _noConverters = Collections.emptyList();
      // Every DAO maps to an empty list, so none of them requires a type converter.
      _typeConvertersMap.put(PdsRegistry.class, _noConverters);
      _typeConvertersMap.put(ChooseState.class, _noConverters);
      _typeConvertersMap.put(HandlerHolder.class, _noConverters);
      _typeConvertersMap.put(WeightDao.class, _noConverters);
      _typeConvertersMap.put(ClassResolver.class, _noConverters);
      _typeConvertersMap.put(IllcaseDao.class, _noConverters);
      return _typeConvertersMap;
   }

   @Override
   public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      // No auto-migration specs or auto migrations exist, so both collections are returned empty.
      final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
      return _autoMigrationSpecsSet;
   }

   @Override
   public List<Migration> getAutoMigrations(
       final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
      final List<Migration> _autoMigrations = new ArrayList<Migration>();
      return _autoMigrations;
   }

   @Override
   public PdsRegistry getPetDao() {
      if (petDao != null) {
         return petDao;
      } else {
        // The second null check inside the lock stops two threads that both saw null from building
        // two DAOs; all six getters share this lock.
        synchronized(this) {
          if(petDao == null) {
            // The DAO's database and its insert, delete and update adapters are set before it is
            // stored in the volatile field, so no other thread can see it half-built.
            PdsRegistry dao = new PdsRegistry();
            dao.database = this;
            dao.insertAdapter = new BeanInsertAdapter(2);
            dao.deleteAdapter = new MultipleHandler(4);
            dao.updateAdapter = new MultipleHandler(5);
            petDao = dao;
          }
          return petDao;
        }
      }
   }

   @Override
   public ChooseState getNewsDao() {
      if (collectNewsDao != null) {
         return collectNewsDao;
      } else {
        synchronized(this) {
          if(collectNewsDao == null) {
            // Unlike petDao, this DAO and the ones below receive the database through their
            // constructor.
            collectNewsDao = new ChooseState(this);
          }
          return collectNewsDao;
        }
      }
   }

   @Override
   public HandlerHolder getRemindDao() {
      if (remindDao != null) {
         return remindDao;
      } else {
        synchronized(this) {
          if(remindDao == null) {
            // getRemindDao caches its HandlerHolder in remindDao; in the same way getWeightDao
            // uses weightDao, getUnusualDao uses unusualDao and getIllcaseDao uses illcaseDao.
            remindDao = new HandlerHolder(this);
          }
          return remindDao;
        }
      }
   }

   @Override
   public WeightDao getWeightDao() {
      if (weightDao != null) {
         return weightDao;
      } else {
        synchronized(this) {
          if(weightDao == null) {
            weightDao = new WeightDao(this);
          }
          return weightDao;
        }
      }
   }

   @Override
   public ClassResolver getUnusualDao() {
      if (unusualDao != null) {
         return unusualDao;
      } else {
        synchronized(this) {
          if(unusualDao == null) {
            unusualDao = new ClassResolver(this);
          }
          return unusualDao;
        }
      }
   }

   @Override
   public IllcaseDao getIllcaseDao() {
      if (illcaseDao != null) {
         return illcaseDao;
      } else {
        synchronized(this) {
          if(illcaseDao == null) {
            illcaseDao = new IllcaseDao(this);
          }
          return illcaseDao;
        }
      }
   }
}
