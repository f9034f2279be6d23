package unnamed

/**
 * The schedule's service: ScheduleRepository holds it and calls nothing on it yet.
 */
interface ScheduleApiService
