-- Oracle's built-in functions that H2 lacks and the code calls.
CREATE ALIAS IF NOT EXISTS TO_NUMBER FOR 'stubs.jdbc.StandInDataSource.toNumber';
