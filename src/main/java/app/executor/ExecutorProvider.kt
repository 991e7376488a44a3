package app.executor

import app.components.ComponentFactory
import app.components.QualifiedType
import app.dispatch.ComponentContainer
import app.qualifiers.BackgroundQualifier
import app.qualifiers.BlockingQualifier
import app.qualifiers.LightweightQualifier
import app.qualifiers.UiQualifier
import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher

/** Executor providers keyed by qualifier annotations. */
class ExecutorProvider(@JvmField val kind: Int) : ComponentFactory {
    /**
     * Each kind wraps the Executor bound to one qualifier: 0 is blocking, 1 is lightweight and 2
     * is background. Any other value uses the UI executor. Every call builds a new coroutine dispatcher.
     */
    override fun create(container: ComponentContainer): Any = when (kind) {
        0 -> (
            container.get(QualifiedType(BlockingQualifier::class.java, Executor::class.java)) as Executor
        ).asCoroutineDispatcher()

        1 -> (
            container.get(QualifiedType(LightweightQualifier::class.java, Executor::class.java)) as Executor
        ).asCoroutineDispatcher()

        2 -> (
            container.get(QualifiedType(BackgroundQualifier::class.java, Executor::class.java)) as Executor
        ).asCoroutineDispatcher()

        else -> (
            container.get(QualifiedType(UiQualifier::class.java, Executor::class.java)) as Executor
        ).asCoroutineDispatcher()
    }

    /**
     * These four shared instances cover kinds 0 to 3.
     */
    companion object {
        @JvmField val ioExecutor: ExecutorProvider = ExecutorProvider(0)

        @JvmField val lightweightExecutor: ExecutorProvider = ExecutorProvider(1)

        @JvmField val backgroundExecutor: ExecutorProvider = ExecutorProvider(2)

        @JvmField val uiExecutor: ExecutorProvider = ExecutorProvider(3)
    }
}
