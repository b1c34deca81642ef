package work

import androidx.hilt.work.HiltWorkerFactory

/** The worker factory WorkManager is configured with: the graph's HiltWorkerFactory. */
typealias AppWorkerFactory = HiltWorkerFactory
