-- The test account and database on this machine, for the tests and the README's example.
CREATE DATABASE IF NOT EXISTS backend_test;
CREATE USER IF NOT EXISTS 'backend'@'localhost' IDENTIFIED BY 'backend';
GRANT ALL PRIVILEGES ON backend_test.* TO 'backend'@'localhost';
