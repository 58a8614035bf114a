/*
 * Wires the analytics components into one service locator. Fixed objects such as the application
 * context, clock, logger and scope factory are stored up front. Every other component is
 * registered as a factory that runs on its first get and is then cached. Factories pull their own
 * dependencies through the locator passed to them, so binding order does not matter; only the
 * dependency graph does. Room supplies the database, and both DAOs come from that one database
 * instance.
 */
package com.galvofen.analytics

import android.content.Context
import androidx.room.Room
import com.galvofen.analytics.batch.BatchRepository
import com.galvofen.analytics.batch.BatchRepositoryImpl
import com.galvofen.analytics.config.ConfigRepository
import com.galvofen.analytics.config.ConfigRepositoryImpl
import com.galvofen.analytics.db.Analytics2Database
import com.galvofen.analytics.db.AnalyticsEventsDao
import com.galvofen.analytics.db.Migrations
import com.galvofen.analytics.db.RoomTransactionRunner
import com.galvofen.analytics.db.SentInfoDao
import com.galvofen.analytics.db.TransactionRunner
import com.galvofen.analytics.device.DeviceInfoProvider
import com.galvofen.analytics.device.DeviceInfoProviderImpl
import com.galvofen.analytics.device.MetadataCollector
import com.galvofen.analytics.event.EventsRepository
import com.galvofen.analytics.event.EventsRepositoryImpl
import com.galvofen.analytics.network.NetworkAvailabilitySource
import com.galvofen.analytics.send.Analytics2SenderService
import com.galvofen.analytics.send.SendAllAnalyticEventsOperation
import com.galvofen.analytics.send.SendOperationScheduler
import com.galvofen.analytics.send.SendStrategyProvider
import java.time.Clock

internal fun buildInstance(
    context: Context,
): Analytics2ServiceLocator =
    Analytics2ServiceLocator.Builder().build {
        // The application context lives as long as the process, so keeping it in this long-lived
        // locator does not hold on to a shorter-lived component.
        this.bindInstance(Context::class.java, context.applicationContext)
        this.bindInstance(Clock::class.java, Clock.systemDefaultZone())
        this.bindInstance(Analytics2Logger::class.java, Analytics2LoggerImpl())
        this.bindInstance(CoroutineScopeFactory::class.java, CoroutineScopeFactoryImpl())
        this.bind(DeviceInfoProvider::class.java) {
            DeviceInfoProviderImpl(context = it.get(Context::class.java))
        }
        // Room applies the listed migrations when they cover an upgrade; otherwise the destructive
        // fallback drops and recreates the tables, discarding stored events.
        this.bind(Analytics2Database::class.java) {
            Room.databaseBuilder(
                context = it.get(Context::class.java),
                klass = Analytics2Database::class.java,
                name = "com.galvofen.analytics.db"
            )
                .fallbackToDestructiveMigration()
                .addMigrations(*Migrations().all)
                .build()
        }
        this.bind(MetadataCollector::class.java) {
            MetadataCollector(
                deviceInfoProvider = it.get(DeviceInfoProvider::class.java),
                context = it.get(Context::class.java),
                clock = it.get(Clock::class.java)
            )
        }
        this.bind(TransactionRunner::class.java) {
            RoomTransactionRunner(db = it.get(Analytics2Database::class.java))
        }
        this.bind(AnalyticsEventsDao::class.java) {
            it.get(Analytics2Database::class.java).eventsDao()
        }
        this.bind(SentInfoDao::class.java) {
            it.get(Analytics2Database::class.java).sentInfoDao()
        }
        this.bind(ConfigRepository::class.java) {
            ConfigRepositoryImpl()
        }
        this.bind(EventsRepository::class.java) {
            EventsRepositoryImpl(
                eventsDao = it.get(AnalyticsEventsDao::class.java),
                analytics2Database = it.get(Analytics2Database::class.java),
                analytics2Logger = it.get(Analytics2Logger::class.java)
            )
        }
        this.bind(BatchRepository::class.java) {
            BatchRepositoryImpl(
                metadataCollector = it.get(MetadataCollector::class.java),
                transactionRunner = it.get(TransactionRunner::class.java),
                eventsRepository = it.get(EventsRepository::class.java),
                sentInfoDao = it.get(SentInfoDao::class.java),
                analytics2Logger = it.get(Analytics2Logger::class.java)
            )
        }
        // This factory asks for NetworkAvailabilitySource, SendAllAnalyticEventsOperation and
        // SendOperationScheduler, which are bound further down; that works because no factory runs
        // until the first get.
        this.bind(SendStrategyProvider::class.java) {
            SendStrategyProvider(
                eventsRepository = it.get(EventsRepository::class.java),
                analytics2Logger = it.get(Analytics2Logger::class.java),
                networkAvailabilitySource = it.get(NetworkAvailabilitySource::class.java),
                sendAllAnalyticEventsOperation = it.get(SendAllAnalyticEventsOperation::class.java),
                sendOperationScheduler = it.get(SendOperationScheduler::class.java),
            )
        }
        this.bind(Analytics2SenderService::class.java) {
            Analytics2SenderService(
                log = it.get(Analytics2Logger::class.java),
                configRepository = it.get(ConfigRepository::class.java),
                coroutineScopeFactory = it.get(CoroutineScopeFactory::class.java),
                sendStrategyProvider = it.get(SendStrategyProvider::class.java)
            )
        }
        this.bind(NetworkAvailabilitySource::class.java) {
            NetworkAvailabilitySource(context = it.get(Context::class.java))
        }
        this.bind(SendOperationScheduler::class.java) {
            SendOperationScheduler(
                context = it.get(Context::class.java),
                analytics2Logger = it.get(Analytics2Logger::class.java),
            )
        }
        this.bind(SendAllAnalyticEventsOperation::class.java) {
            SendAllAnalyticEventsOperation(
                eventsRepository = it.get(EventsRepository::class.java),
                batchRepository = it.get(BatchRepository::class.java),
                configRepository = it.get(ConfigRepository::class.java),
                analytics2Logger = it.get(Analytics2Logger::class.java)
            )
        }
    }

/**
 * Builds each bound object on first request and keeps it, so every user of a class shares one
 * instance.
 */
internal class Analytics2ServiceLocator private constructor() {
    /**
     * Factories receive the locator itself so they can resolve their own dependencies through get.
     */
    private val factories = mutableMapOf<Class<*>, (Analytics2ServiceLocator) -> Any>()
    /**
     * Holds both eagerly bound objects and factory results; get checks this map first, so an
     * instance here wins over a factory for the same type.
     */
    private val instances = mutableMapOf<Class<*>, Any>()

    /**
     * Lookup goes to the cache first, then to the factory, whose result is stored before it is
     * returned, so each successful factory result is built once. For example, the first get of
     * BatchRepository builds EventsRepository through nested get calls, and later requests from
     * SendAllAnalyticEventsOperation reuse that object. Nested calls re-enter this lock on the
     * same thread, which JVM monitors allow. Factories must not depend on each other in a cycle,
     * or get keeps recursing. An unbound type fails with IllegalStateException naming the class.
     */
    @Synchronized
    fun <T : Any> get(type: Class<T>): T = type.cast(
        instances[type] ?: checkNotNull(factories[type]) { "Nothing bound to ${type.name}" }(this)
            .also { instances[type] = it }
    )

    /**
     * Binding the same type twice keeps only the later entry, since both maps are keyed by class.
     */
    class Builder {
        private val locator = Analytics2ServiceLocator()

        fun <T : Any> bindInstance(type: Class<T>, instance: T) {
            locator.instances[type] = instance
        }

        fun <T : Any> bind(type: Class<T>, factory: (Analytics2ServiceLocator) -> T) {
            locator.factories[type] = factory
        }

        // Runs the registration block against this builder and hands back the populated locator.
        fun build(block: Builder.() -> Unit): Analytics2ServiceLocator = apply(block).locator
    }
}
